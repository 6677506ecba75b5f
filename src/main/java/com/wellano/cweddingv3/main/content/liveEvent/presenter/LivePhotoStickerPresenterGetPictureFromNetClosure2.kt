/*
 * Does nothing when invoked; an empty no-argument callback.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

object LivePhotoStickerPresenterGetPictureFromNetClosure2: () -> Unit {
    override fun invoke() {
    }
}
