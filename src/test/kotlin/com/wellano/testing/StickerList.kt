package com.wellano.testing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LivePhotoStickerFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The event's photo stickers, tab 2 of the bottom bar. */
fun stickerTab(main: MainActivity): LivePhotoStickerFragment {
    tab(main, MainActivity.THIRD).performClick()
    waitUntil { main.fragment(LivePhotoStickerFragment::class.java)?.view != null }
    return main.fragment(LivePhotoStickerFragment::class.java)!!
}

/** The sticker list's rows by the code each shows, once it has stopped refreshing. */
fun stickerRows(tab: LivePhotoStickerFragment): Map<String, View> {
    waitUntil { !tab.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_live_photosticker).isRefreshing }
    val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker)
    // Robolectric lays nothing out on its own; this 1080 x 20000 layout binds a holder for every
    // row, and rows below 20000 px would stay unbound and fail the !! below.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 20000)
    // Rows sharing a code collapse to the last one.
    return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        .associateBy { it.findViewById<TextView>(R.id.tv_photosticker_adapter_staggedgrid_name).text.toString() }
}

/** Taps the sticker with this code in the list; the gallery it opens. */
fun openStickerGallery(main: MainActivity, code: String): PhotoStickerGalleryActivity {
    stickerRows(stickerTab(main))[code]!!.performClick()
    // The click only records the gallery's intent; the activity is built from it here.
    return Robolectric.buildActivity(PhotoStickerGalleryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
}
