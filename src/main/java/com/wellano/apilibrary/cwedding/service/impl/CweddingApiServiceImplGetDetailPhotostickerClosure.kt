/*
 * Wraps a DetailPhotoSticker in a single-item Observable, letting it pass through an operator that
 * expects a Function returning an Observable.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.DetailPhotoSticker

class CweddingApiServiceImplGetDetailPhotostickerClosure internal constructor() : io.reactivex.functions.Function<DetailPhotoSticker, io.reactivex.Observable<DetailPhotoSticker>> {
    override fun apply(t: DetailPhotoSticker): io.reactivex.Observable<DetailPhotoSticker> = io.reactivex.Observable.just(t)
}
