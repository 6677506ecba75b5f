package com.wellano.cweddingv3.liveevent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSendActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSuccessActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoSticketEditActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LivePhotoStickerFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.testing.PhoneGallery
import com.wellano.testing.Servers
import com.wellano.testing.fragment
import com.wellano.testing.openEventAs
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoStickerTest {
    init {
        Servers.standIn
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Taipei")) // the phone's, as the server's times are
    }

    private fun stickerTab(main: MainActivity): LivePhotoStickerFragment {
        waitUntil { main.fragment(LivePhotoStickerFragment::class.java)?.view != null }
        return main.fragment(LivePhotoStickerFragment::class.java)!!
    }

    private fun list(tab: LivePhotoStickerFragment) = tab.requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker)

    /** The sticker codes the list shows, once it has stopped refreshing. */
    private fun shown(tab: LivePhotoStickerFragment): List<String> {
        val rv = list(tab)
        waitUntil { !tab.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl_live_photosticker).isRefreshing }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 10000)
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_photosticker_adapter_staggedgrid_name).text.toString()
        }
    }

    private fun item(tab: LivePhotoStickerFragment, code: String): View {
        val rv = list(tab)
        val at = shown(tab).indexOf(code)
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The next activity of this class that [from] started for a result (those it started before are passed over). */
    private fun started(from: Activity, type: Class<*>): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        waitUntil {
            while (found == null) {
                val next = shadowOf(from).nextStartedActivityForResult ?: break
                println("DBG started " + next.intent)
                if (next.intent.component?.className == type.name) found = next
            }
            found != null
        }
        return found!!
    }

    @Test
    fun browseTheEventsStickersAndOpenOne() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val tab = stickerTab(main)
        assertTrue(shown(tab).containsAll(listOf("9003", "9002", "9001")))
        assertEquals(1, tab.requireView().findViewById<ViewPager>(R.id.hicvp).adapter!!.count) // frame F1

        item(tab, "9002").performClick()
        val gallery = shadowOf(main).nextStartedActivity
        assertEquals(PhotoStickerGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(PhotoStickerGalleryActivity.MODE_MULTIPLE, gallery.getStringExtra(PhotoStickerGalleryActivity.BUNDLE_MODE))
    }

    @Test
    fun sendASticker() {
        PhoneGallery.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val main = openEventAs(Servers.GUEST, Servers.GUEST_PASSWORD)
        val tab = stickerTab(main)
        val frames = tab.requireView().findViewById<ViewPager>(R.id.hicvp)
        frames.measure(0, 0); frames.layout(0, 0, 1000, 1000)
        frames.getChildAt(0).findViewById<View>(R.id.iv_photosticker).performClick()
        val toEdit = shadowOf(main).nextStartedActivityForResult

        val edit = Robolectric.buildActivity(PhotoSticketEditActivity::class.java, toEdit.intent).setup().get()
        edit.findViewById<View>(R.id.iv_editphotosticker_gallary).performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val u = PhoneGallery.photo()
        val path = com.wellano.cweddingv3.ext.getRealPathFromURI(edit, u)
        println("DBG path=" + path + " exists=" + java.io.File(path).exists() + " bmp=" + android.graphics.BitmapFactory.decodeFile(path))
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(u))
        println("DBG url=" + edit.stickerModular.getIndexUrl(0))
        val crop = shadowOf(edit).nextStartedActivityForResult // the cropper, left with back
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)
        edit.findViewById<View>(R.id.btn_editphotosticker_suceess).performClick()
        val toSend = shadowOf(edit).nextStartedActivityForResult

        val send = Robolectric.buildActivity(PhotoStickerSendActivity::class.java, toSend.intent).setup().get()
        send.findViewById<View>(R.id.btn_photostickeractivity_send).performClick()
        val toSuccess = started(send, PhotoStickerSuccessActivity::class.java)

        val success = Robolectric.buildActivity(PhotoStickerSuccessActivity::class.java, toSuccess.intent).setup().get()
        val code = success.findViewById<TextView>(R.id.tv_photostickeractivity_success_code).text.toString()
        println("CODE $code")
        success.findViewById<View>(R.id.btn_photostickeractivity_success_continue).performClick()
        assertTrue(success.isFinishing)
        shadowOf(send).receiveResult(toSuccess.intent, shadowOf(success).resultCode, null)
        assertTrue(send.isFinishing)
        shadowOf(edit).receiveResult(toSend.intent, shadowOf(send).resultCode, null)
        assertTrue(edit.isFinishing)
        shadowOf(main).receiveResult(toEdit.intent, shadowOf(edit).resultCode, null)
        println("SHOWN " + shown(tab))
    }
}
