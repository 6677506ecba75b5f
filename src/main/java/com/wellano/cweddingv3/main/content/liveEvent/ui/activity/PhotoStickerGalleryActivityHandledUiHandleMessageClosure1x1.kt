package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

/**
 * Callback that intentionally does nothing.
 */
internal object PhotoStickerGalleryActivityHandledUiHandleMessageClosure1x1 : Function0<Unit> {
    /**
     * A stateless singleton, so one shared instance serves every caller.
     */
    override fun invoke() {
    }
}
