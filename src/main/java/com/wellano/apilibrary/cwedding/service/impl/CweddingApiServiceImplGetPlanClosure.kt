/*
 * Returns the given GetPlanResponse inside a single-item Observable, an identity step for chains
 * needing a Function to Observable.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.GetPlanResponse

class CweddingApiServiceImplGetPlanClosure internal constructor() : io.reactivex.functions.Function<GetPlanResponse, io.reactivex.Observable<GetPlanResponse>> {
    override fun apply(t: GetPlanResponse): io.reactivex.Observable<GetPlanResponse> = io.reactivex.Observable.just(t)
}
