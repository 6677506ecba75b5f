/*
 * Wraps a ReSendVerify response in a one-item Observable, fitting RxJava operators such as
 * flatMap.
 */
package com.wellano.realtouchapilibrary.service.impl

import com.wellano.realtouchapilibrary.api.response.ReSendVerify

import io.reactivex.Observable
import io.reactivex.functions.Function

class ReSendVerifyWrapper : Function<ReSendVerify, Observable<ReSendVerify>>{
    override fun apply(t: ReSendVerify): Observable<ReSendVerify> {
        return Observable.just(t)
    }

}
