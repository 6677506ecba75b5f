/*
 * Wraps a ManageMessageResponse in a single-item Observable so it can be returned where an
 * Observable of the same type is required.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.ManageMessageResponse

class CweddingApiServiceImplUploadMessageClosure4 internal constructor() : io.reactivex.functions.Function<ManageMessageResponse, io.reactivex.Observable<ManageMessageResponse>> {
    /**
     * Completes right after the one emission.
     */
    override fun apply(t: ManageMessageResponse): io.reactivex.Observable<ManageMessageResponse> = io.reactivex.Observable.just(t)
}
