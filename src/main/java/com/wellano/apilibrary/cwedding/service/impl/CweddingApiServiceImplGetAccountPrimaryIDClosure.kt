/*
 * Passes a GetAccountPrimaryIDResponse through unchanged by wrapping it in a one-item Observable,
 * so it can fill an RxJava Function slot such as flatMap.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.GetAccountPrimaryIDResponse

class CweddingApiServiceImplGetAccountPrimaryIDClosure internal constructor() : io.reactivex.functions.Function<GetAccountPrimaryIDResponse, io.reactivex.Observable<GetAccountPrimaryIDResponse>> {
    override fun apply(t: GetAccountPrimaryIDResponse): io.reactivex.Observable<GetAccountPrimaryIDResponse> = io.reactivex.Observable.just(t)
}
