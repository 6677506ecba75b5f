/*
 * Lifts a DetailSeat into Observable.just so it flows on unchanged as a one-emission stream with
 * completion.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailSeat

class CweddingApiServiceImplGetDetailSeatClosure internal constructor() : io.reactivex.functions.Function<DetailSeat, io.reactivex.Observable<DetailSeat>> {
    override fun apply(t: DetailSeat): io.reactivex.Observable<DetailSeat> = io.reactivex.Observable.just(t)
}
