/*
 * Re-emits a GetPictureResponse as a one-item Observable without inspecting or altering it,
 * fitting RxJava Function slots that produce Observables.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.GetPictureResponse

class CweddingApiServiceImplGetPictureClosure internal constructor() : io.reactivex.functions.Function<GetPictureResponse, io.reactivex.Observable<GetPictureResponse>> {
    override fun apply(t: GetPictureResponse): io.reactivex.Observable<GetPictureResponse> = io.reactivex.Observable.just(t)
}
