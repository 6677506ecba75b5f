/*
 * Passes a GetPictureMulResponse through untouched by wrapping it in Observable.just, yielding one
 * emission and then completion to downstream subscribers.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.GetPictureMulResponse

class CweddingApiServiceImplGetPictureMulClosure internal constructor() : io.reactivex.functions.Function<GetPictureMulResponse, io.reactivex.Observable<GetPictureMulResponse>> {
    override fun apply(t: GetPictureMulResponse): io.reactivex.Observable<GetPictureMulResponse> = io.reactivex.Observable.just(t)
}
