/*
 * Emits the given DetailScene once as an Observable and completes, keeping the object as received
 * for the rest of the chain.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailScene

class CweddingApiServiceImplGetDetailSceneClosure internal constructor() : io.reactivex.functions.Function<DetailScene, io.reactivex.Observable<DetailScene>> {
    override fun apply(t: DetailScene): io.reactivex.Observable<DetailScene> = io.reactivex.Observable.just(t)
}
