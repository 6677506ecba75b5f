/*
 * Emits the received DetailAll once and completes, acting as an identity step where an RxJava
 * Function to Observable is required.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailAll

class CweddingApiServiceImplGetDetailAllClosure internal constructor() : io.reactivex.functions.Function<DetailAll, io.reactivex.Observable<DetailAll>> {
    override fun apply(t: DetailAll): io.reactivex.Observable<DetailAll> = io.reactivex.Observable.just(t)
}
