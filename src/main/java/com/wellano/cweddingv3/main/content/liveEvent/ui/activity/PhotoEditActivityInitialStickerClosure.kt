/*
 * When a sticker item is picked, this checks the sticker cap, works out a square sticker size and
 * builds a fresh EmoticonView, then hands loading to StickerBitmapLoader on a background thread.
 * That loader posts StickerAddCallback back to the UI thread, which adds the view. All three share
 * the same AtomicReference size, so the value fixed here is the one used for both the load and the
 * layout.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.widget.FrameLayout
import com.wellano.apilibrary.cwedding.entity.CameraEmoticon
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.system.SystemSharePreference
import com.wellano.cweddingv3.tools.media.image.EmoticonFrameLayout
import com.wellano.cweddingv3.tools.media.image.EmoticonView
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.doAsync
import pro.wellano.modular.RobertChou.Toast.ToastModular

class PhotoEditActivityInitialStickerClosure internal constructor(private val activity: PhotoEditActivity) : BaseRecyclerViewAdapter.OnItemClickListener<CameraEmoticon>{

    override fun onItemClick(item: CameraEmoticon, position: Int) {
        // Ten or more stickers already on the layout blocks the add, so only a toast is shown and
        // no view is created.
        if (activity.findViewById<EmoticonFrameLayout>(R.id.efl_editphoto_image).childCount >= 10) {
            ToastModular.showToast(activity, "小圖數量已達上限")
        } else {
            // The default size is one fifth of the image frame width, for example 1000 px wide
            // gives 200 px.
            val evSize = AtomicReference<Int?>(activity.findViewById<FrameLayout>(R.id.fl_editphoto_image).width/5)
            //控制baible的設定
            if (SystemSharePreference.getEmoticonInitialSize(activity) != -1) {
                // A stored size replaces the default; -1 means no size is stored.
                evSize.set(SystemSharePreference.getEmoticonInitialSize(activity))
            }

            val ev = EmoticonView(activity)
            if (SystemSharePreference.getEmoticonMaxRation(activity) != -1) {
                ev.maximumZoomScale = SystemSharePreference.getEmoticonMaxRation(activity).toFloat()
            }
           // This closure is the doAsync receiver, so StickerAddCallback later receives it as its
           // argument.
           doAsync(task = StickerBitmapLoader(evSize,item,activity,ev))
        }
    }
}
