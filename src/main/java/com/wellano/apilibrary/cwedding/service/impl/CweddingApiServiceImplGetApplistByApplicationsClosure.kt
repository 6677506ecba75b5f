/*
 * Re-emits the given AppList as a single-item Observable with no transformation, for chains that
 * need a Function returning an Observable.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.AppList

class CweddingApiServiceImplGetApplistByApplicationsClosure internal constructor() : io.reactivex.functions.Function<AppList, io.reactivex.Observable<AppList>> {
    override fun apply(t: AppList): io.reactivex.Observable<AppList> = io.reactivex.Observable.just(t)
}
