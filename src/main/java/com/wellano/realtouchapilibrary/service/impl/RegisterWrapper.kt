/*
 * Wraps a Register response in a one-item Observable, so it can be returned from an RxJava flatMap
 * step.
 */
package com.wellano.realtouchapilibrary.service.impl

import com.wellano.realtouchapilibrary.api.response.Register

import io.reactivex.Observable
import io.reactivex.functions.Function

class RegisterWrapper : Function<Register, Observable<Register>> {

    @Throws(Exception::class)
    override fun apply(t: Register): Observable<Register> {
        return Observable.just(t)
    }


}
