/*
 * Lifts a ManageNewsResponse into a one-item Observable, just as
 * CweddingApiServiceImplUploadNewsClosure does.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.ManageNewsResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

class CweddingApiServiceImplUploadNewsClosure2 internal constructor() : Function<ManageNewsResponse, Observable<ManageNewsResponse>> {
    /**
     * Subscribers get t once, then completion.
     */
    override fun apply(t: ManageNewsResponse): Observable<ManageNewsResponse> = Observable.just(t)

}
