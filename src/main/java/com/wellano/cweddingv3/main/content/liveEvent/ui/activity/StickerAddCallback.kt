/*
 * Runs on the UI thread once StickerBitmapLoader has a bitmap. It puts the bitmap into the
 * prepared EmoticonView and adds that view to the EmoticonFrameLayout as an evSize-by-evSize
 * square. It then places the view and closes the sticker list.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.tools.media.image.EmoticonFrameLayout
import com.wellano.cweddingv3.tools.media.image.EmoticonView
import java.util.concurrent.atomic.AtomicReference

internal class StickerAddCallback(private val ev: EmoticonView,
                                  private val bmCopy: Bitmap,
                                  private val activity: PhotoEditActivity,
                                  private val evSize: AtomicReference<Int?>) : Function1<PhotoEditActivityInitialStickerClosure,Unit> {
    override fun invoke(it: PhotoEditActivityInitialStickerClosure) {
        ev.setBitmap(bmCopy)//加入生成的Bitmap
        // evSize must hold a value here, because !! throws on null.
        activity.findViewById<EmoticonFrameLayout>(R.id.efl_editphoto_image).addView(ev, evSize.get()!!,evSize.get()!!)//root加入自己想要的View
        // Both coordinates are half the layout's width, so a width of 1000 places the view at
        // (500, 500).
        ev.x = (activity.findViewById<EmoticonFrameLayout>(R.id.efl_editphoto_image).width/2).toFloat()//View座標
        ev.y = (activity.findViewById<EmoticonFrameLayout>(R.id.efl_editphoto_image).width/2).toFloat()//View座標
        // Hides the sticker list and resets its toggle icon.
        activity.findViewById<RecyclerView>(R.id.rv_editphoto_sticker).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv_editphoto_sticker).setImageResource(R.mipmap.sticke_1_w)
    }
}
