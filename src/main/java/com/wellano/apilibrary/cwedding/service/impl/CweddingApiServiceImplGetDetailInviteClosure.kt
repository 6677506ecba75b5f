/*
 * Hands a DetailInvite back as a single-emission Observable, so a chain can continue with the same
 * value in Observable form.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailInvite

class CweddingApiServiceImplGetDetailInviteClosure internal constructor() : io.reactivex.functions.Function<DetailInvite, io.reactivex.Observable<DetailInvite>> {
    override fun apply(t: DetailInvite): io.reactivex.Observable<DetailInvite> = io.reactivex.Observable.just(t)
}
