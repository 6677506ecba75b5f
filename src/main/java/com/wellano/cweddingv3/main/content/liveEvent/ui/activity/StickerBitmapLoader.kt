/*
 * Runs on a background thread and loads the chosen sticker through Glide as a bitmap. The bitmap
 * is scaled with FitCenter to fit an evSize square. The result is copied, Glide's own target is
 * cleared, and StickerAddCallback is posted to the UI thread to add the view.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.wellano.apilibrary.cwedding.entity.CameraEmoticon
import com.wellano.cweddingv3.tools.media.image.EmoticonView
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class StickerBitmapLoader(private val evSize: AtomicReference<Int?>,
                                   private val item: CameraEmoticon,
                                   private val activity: PhotoEditActivity,
                                   private val ev: EmoticonView) : Function1<AnkoAsyncContext<PhotoEditActivityInitialStickerClosure>, Unit> {
    override fun invoke(asyncContext: AnkoAsyncContext<PhotoEditActivityInitialStickerClosure>) {
        //轉bitmap
        val options1 = RequestOptions().override(evSize.get()!!, evSize.get()!!)
        options1.transform(FitCenter())
        // A non-null drawableID takes precedence, and imgUrl is used only when drawableID is null.
        val target = if(null != item.drawableID ){
            Glide.with(activity).asBitmap().apply(options1).load(item.drawableID!!).submit()
        }else {
            Glide.with(activity).asBitmap().apply(options1).load(item.imgUrl).submit()
        }
        // get() blocks until Glide finishes, so this call must stay off the main thread.
        val bitmap:Bitmap = target.get()

        // The copy is made before clear(), so the view keeps its own bitmap. It is immutable, and
        // uses ARGB_8888 when the source config is null.
        val bmCopy = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        Glide.with(activity).clear(target)
        //callback給主線程
        asyncContext.uiThread(StickerAddCallback(ev,bmCopy,activity,evSize))
    }
}
