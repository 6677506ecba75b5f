/*
 * Callback that, when invoked, opens the sticker edit screen for one frame and waits for its
 * result under RESQUEST_EDITPHOTOSTICKER.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.fragment

import android.content.Intent
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoSticketEditActivity

internal class LivePhotoStickerFragmentInitialStickersClosure1x1(private val fragment: LivePhotoStickerFragment, private val position: Int) : () -> Unit {
    override operator fun invoke() {
        val intent = Intent(fragment.context, PhotoSticketEditActivity::class.java)
        // The frame is read at invoke time, so position must still be a valid index into
        // photoStickerFrames then.
        intent.putExtra("photoStickerFrame", fragment.photoStickerFrames[position])
        fragment.startActivityForResult(intent, LivePhotoStickerFragment.RESQUEST_EDITPHOTOSTICKER)
    }
}
