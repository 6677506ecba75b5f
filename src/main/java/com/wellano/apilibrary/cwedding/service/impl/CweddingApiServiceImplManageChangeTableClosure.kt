/*
 * Re-emits a ManageSeatResponse unchanged as a single-item Observable, letting an RxJava chain
 * continue with the same response object.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.ManageSeatResponse

class CweddingApiServiceImplManageChangeTableClosure internal constructor() : io.reactivex.functions.Function<ManageSeatResponse, io.reactivex.Observable<ManageSeatResponse>> {
    override fun apply(t: ManageSeatResponse): io.reactivex.Observable<ManageSeatResponse> = io.reactivex.Observable.just(t)
}
