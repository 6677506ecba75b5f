/*
 * Emits the whole bodiless Retrofit response as a one-item Observable, so later steps can still
 * read its status.
 */
package com.wellano.realtouchapilibrary.service.impl

import io.reactivex.Observable
import io.reactivex.functions.Function

import retrofit2.Response

class RestPasswordWrapper : Function<Response<Void>, Observable<Response<Void>>> {
    override fun apply(t: Response<Void>): Observable<Response<Void>> {
        return Observable.just(t)
    }
}
