/*
 * Turns a GetCategorySampleResponse into an Observable that emits that same object once and then
 * completes, leaving its contents untouched for later operators.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.GetCategorySampleResponse

class CweddingApiServiceImplGetCategorySampleClosure internal constructor() : io.reactivex.functions.Function<GetCategorySampleResponse, io.reactivex.Observable<GetCategorySampleResponse>> {
    override fun apply(t: GetCategorySampleResponse): io.reactivex.Observable<GetCategorySampleResponse> = io.reactivex.Observable.just(t)
}
