/*
 * Wraps a RegisterNew response in a one-item Observable, so it can be returned from an RxJava
 * flatMap step.
 */
package com.wellano.realtouchapilibrary.service.impl

import com.wellano.realtouchapilibrary.api.response.RegisterNew

import io.reactivex.Observable
import io.reactivex.functions.Function

class RegisterNewWrapper : Function<RegisterNew, Observable<RegisterNew>>{

    @Throws(Exception::class)
    override fun apply(t: RegisterNew): Observable<RegisterNew> {
        return Observable.just(t)
    }

}
