/*
 * Wraps a DetailInformation in Observable.just, giving a stream of exactly one item followed by
 * completion, with no filtering or mapping applied.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailInformation

class CweddingApiServiceImplGetDetailInformationClosure internal constructor() : io.reactivex.functions.Function<DetailInformation, io.reactivex.Observable<DetailInformation>> {
    override fun apply(t: DetailInformation): io.reactivex.Observable<DetailInformation> = io.reactivex.Observable.just(t)
}
