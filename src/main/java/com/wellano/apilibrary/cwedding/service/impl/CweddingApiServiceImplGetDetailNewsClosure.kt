/*
 * Identity step for DetailNews: it is emitted once through Observable.just and then the stream
 * completes without any changes.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailNews

class CweddingApiServiceImplGetDetailNewsClosure internal constructor() : io.reactivex.functions.Function<DetailNews, io.reactivex.Observable<DetailNews>> {
    override fun apply(t: DetailNews): io.reactivex.Observable<DetailNews> = io.reactivex.Observable.just(t)
}
