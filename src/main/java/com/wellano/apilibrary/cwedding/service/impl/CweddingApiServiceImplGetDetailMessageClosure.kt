/*
 * Converts a DetailMessage into a one-item Observable unchanged; subscribers receive that same
 * message object once, then completion.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailMessage

class CweddingApiServiceImplGetDetailMessageClosure internal constructor() : io.reactivex.functions.Function<DetailMessage, io.reactivex.Observable<DetailMessage>> {
    override fun apply(t: DetailMessage): io.reactivex.Observable<DetailMessage> = io.reactivex.Observable.just(t)
}
