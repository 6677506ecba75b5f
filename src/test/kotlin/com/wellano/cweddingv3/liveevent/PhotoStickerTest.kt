package com.wellano.cweddingv3.liveevent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LivePhotoStickerFragment
import com.wellano.testing.Servers
import com.wellano.testing.fragment
import com.wellano.testing.openEventAs
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoStickerTest {
    init {
        Servers.standIn
    }

    @Test
    fun browse() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        waitUntil { main.fragment(LivePhotoStickerFragment::class.java)?.view != null }
        val f = main.fragment(LivePhotoStickerFragment::class.java)!!
        val list = f.requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker)
        waitUntil { list.adapter!!.itemCount >= 2 }
        println("ITEMS " + list.adapter!!.itemCount)
    }
}
