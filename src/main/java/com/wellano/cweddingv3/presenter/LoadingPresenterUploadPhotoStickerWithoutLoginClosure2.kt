/*
 * An empty () -> Unit callback whose invoke has no effect.
 */
package com.wellano.cweddingv3.presenter

internal class LoadingPresenterUploadPhotoStickerWithoutLoginClosure2 : () -> Unit {
    override fun invoke() {
    }
}
