/*
 * Callback object whose invoke does nothing, usable as an empty lambda.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

internal object PhotoStickerSuccessActivityOnClickClosure : () -> Unit {
    override fun invoke() {
    }
}
