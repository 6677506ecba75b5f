/*
 * Emits the retrofit Response<Void> once as an Observable; its status and headers pass on
 * unchecked, with no body to read.
 */
package com.wellano.apilibrary.cwedding.service.impl

import retrofit2.Response

class CweddingApiServiceImplManageApplicationClosure internal constructor() : io.reactivex.functions.Function<Response<Void>, io.reactivex.Observable<Response<Void>>> {
    override fun apply(t: Response<Void>): io.reactivex.Observable<Response<Void>> = io.reactivex.Observable.just(t)
}
