/*
 * Lifts a DetailAlbum into a one-element Observable via Observable.just, so the album reaches
 * downstream operators exactly as received.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailAlbum

class CweddingApiServiceImplGetDetailAlbumClosure internal constructor() : io.reactivex.functions.Function<DetailAlbum, io.reactivex.Observable<DetailAlbum>> {
    override fun apply(t: DetailAlbum): io.reactivex.Observable<DetailAlbum> = io.reactivex.Observable.just(t)
}
