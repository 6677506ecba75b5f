/*
 * Wraps a RegisterVerify response in a one-item Observable, so it can be returned from an RxJava
 * flatMap step.
 */
package com.wellano.realtouchapilibrary.service.impl

import com.wellano.realtouchapilibrary.api.response.RegisterVerify

import io.reactivex.Observable
import io.reactivex.functions.Function

class RegisterVerifyWrapper : Function<RegisterVerify, Observable<RegisterVerify>>{
    override fun apply(t: RegisterVerify): Observable<RegisterVerify> {
        return Observable.just(t)
    }
}
