/*
 * Wraps a ManageSceneResponse in an Observable that emits it once and completes.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.ManageSceneResponse

class CweddingApiServiceImplManageSceneClosure internal constructor() : io.reactivex.functions.Function<ManageSceneResponse, io.reactivex.Observable<ManageSceneResponse>> {
    /**
     * A null t is rejected rather than emitted.
     */
    override fun apply(t: ManageSceneResponse): io.reactivex.Observable<ManageSceneResponse> = io.reactivex.Observable.just(t)
}
