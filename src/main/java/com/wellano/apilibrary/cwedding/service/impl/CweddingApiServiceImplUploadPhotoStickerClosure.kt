/*
 * Wraps a ManagePhotoStickerResponse in an Observable that emits it once and completes, letting a
 * chain step hand the response on unchanged.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.ManagePhotoStickerResponse

class CweddingApiServiceImplUploadPhotoStickerClosure internal constructor() : io.reactivex.functions.Function<ManagePhotoStickerResponse, io.reactivex.Observable<ManagePhotoStickerResponse>> {
    override fun apply(t: ManagePhotoStickerResponse): io.reactivex.Observable<ManagePhotoStickerResponse> = io.reactivex.Observable.just(t)
}
