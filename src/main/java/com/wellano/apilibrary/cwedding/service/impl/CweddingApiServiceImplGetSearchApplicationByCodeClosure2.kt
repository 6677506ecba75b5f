/*
 * Wraps an AppSearch in a one-emission Observable and completes, so the search result reaches
 * later operators exactly as it arrived.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.AppSearch

class CweddingApiServiceImplGetSearchApplicationByCodeClosure2 internal constructor() : io.reactivex.functions.Function<AppSearch, io.reactivex.Observable<AppSearch>> {
    override fun apply(t: AppSearch): io.reactivex.Observable<AppSearch> = io.reactivex.Observable.just(t)
}
