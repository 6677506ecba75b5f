/*
 * Robolectric tests of the live event's photo-sticker tab and the screens it leads to: browsing
 * sticker rows, the host's show and delete controls, sending a new sticker, and the QR code, cloud
 * print, Wi-Fi print, save and share actions on the success and gallery screens. Each test opens
 * the event through the testing helpers, as host or guest, and then walks the activities by hand.
 * An activity started for a result is taken from its starter's shadow with started, built from
 * that intent with Robolectric.buildActivity, and later has its result handed back with
 * receiveResult. sendSticker is the shared path from the frame pager to the success screen, and
 * Sent keeps every screen and intent along the way so a test can unwind the chain. Server round
 * trips are awaited with waitUntil instead of being asserted at once.
 */
package com.wellano.cweddingv3.liveevent

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerMessageActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSendActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSuccessActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoSticketEditActivity
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.dialogfragment.QRcodeDialogFragment
import com.wellano.testing.PhoneGallery
import com.wellano.testing.Servers
import com.wellano.testing.fragment
import com.wellano.testing.openEvent
import com.wellano.testing.openStickerGallery
import com.wellano.testing.openEventAs
import com.wellano.testing.passTime
import com.wellano.testing.pressSure
import com.wellano.testing.setUpWifiPrint
import com.wellano.testing.shownMessage
import com.wellano.testing.stickerRows
import com.wellano.testing.stickerTab
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import java.util.TimeZone

/** Tab 2 of the event: its photo stickers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoStickerTest {
    /**
     * Reading Servers.standIn here initialises it before any test step uses a helper that talks to
     * it; JUnit builds a new instance per test method, so this runs before every test.
     */
    init {
        Servers.standIn
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Taipei")) // the phone's zone, that of the event's times
    }

    /**
     * The Robolectric application of the current test, used below for permissions, drawables and
     * system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The next activity of this class that [from] started for a result (others started before are passed over). */
    private fun started(from: Activity, type: Class<*>): ShadowActivity.IntentForResult {
        // Stays null until an intent for the wanted class is seen, possibly across several passes
        // of waitUntil.
        var found: ShadowActivity.IntentForResult? = null
        waitUntil {
            // Drains the queue of intents started for a result: each non-matching intent is
            // consumed and dropped, so a later call can never find it either.
            while (found == null) {
                // An empty queue gives null, and break ends this pass with found still null, so
                // the block returns false.
                val next = shadowOf(from).nextStartedActivityForResult ?: break
                // Matches on the component's class name only, so an implicit intent without a
                // component never matches.
                if (next.intent.component?.className == type.name) found = next
            }
            found != null
        }
        return found!!
    }

    /**
     * Each screen of sendSticker paired with the intent that started it, so a test can feed every
     * screen's result code back to its starter, innermost first.
     */
    private class Sent(val edit: PhotoSticketEditActivity, val toEdit: ShadowActivity.IntentForResult,
                       val send: PhotoStickerSendActivity, val toSend: ShadowActivity.IntentForResult,
                       val success: PhotoStickerSuccessActivity, val toSuccess: ShadowActivity.IntentForResult)

    /** A frame -> the edit screen -> a gallery photo, the cropper left with back -> done -> send -> the success screen. */
    private fun sendSticker(main: MainActivity): Sent {
        PhoneGallery.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val frames = stickerTab(main).requireView().findViewById<ViewPager>(R.id.hicvp)
        /**
         * ViewPager adds its page views while it is measured and laid out; without these two calls
         * getChildAt(0) would have no page to return. The fixed 1080 by 800 box gives the pager a
         * real size.
         */
        frames.measure(0, 0)
        frames.layout(0, 0, 1080, 800)
        /**
         * Clicking the first frame's image makes the main activity start the edit screen for a
         * result.
         */
        frames.getChildAt(0).findViewById<View>(R.id.iv_photosticker).performClick()
        val toEdit = started(main, PhotoSticketEditActivity::class.java)

        /**
         * setup runs the lifecycle through resume, so the edit screen's views are ready to click.
         */
        val edit = Robolectric.buildActivity(PhotoSticketEditActivity::class.java, toEdit.intent).setup().get()
        edit.findViewById<View>(R.id.iv_editphotosticker_gallary).performClick()
        /**
         * The gallery button must start a pick; the assertion fails if the next started activity
         * is anything else.
         */
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        /**
         * Returns a phone-gallery photo URI as if the user had chosen it.
         */
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(PhoneGallery.photo()))
        /**
         * The chosen photo makes the edit screen start one more activity, the cropper;
         * RESULT_CANCELED with no data is what leaving it with back produces.
         */
        val crop = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)
        edit.findViewById<View>(R.id.btn_editphotosticker_suceess).performClick()
        val toSend = started(edit, PhotoStickerSendActivity::class.java)

        val send = Robolectric.buildActivity(PhotoStickerSendActivity::class.java, toSend.intent).setup().get()
        /**
         * Sending goes through the server, so the success screen is waited for with started rather
         * than read at once.
         */
        send.findViewById<View>(R.id.btn_photostickeractivity_send).performClick()
        val toSuccess = started(send, PhotoStickerSuccessActivity::class.java)
        val success = Robolectric.buildActivity(PhotoStickerSuccessActivity::class.java, toSuccess.intent).setup().get()
        return Sent(edit, toEdit, send, toSend, success, toSuccess)
    }

    /**
     * The code text reads as a label, a colon and the code, e.g. "Code:9004" gives "9004"; with no
     * colon substringAfter returns the whole text.
     */
    private fun code(success: PhotoStickerSuccessActivity) =
        success.findViewById<TextView>(R.id.tv_photostickeractivity_success_code).text.toString().substringAfter(":")

    /**
     * Compares constant states because two drawables loaded from the same resource share one,
     * while the Drawable objects themselves differ.
     */
    private fun isIcon(view: View, res: Int) =
        (view as ImageView).drawable.constantState == ContextCompat.getDrawable(app, res)!!.constantState

    @Test
    fun browseTheStickersAndOpenOne() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val tab = stickerTab(main)
        // stickerRows maps each sticker code to its row view; both seeded stickers must be listed.
        assertTrue(stickerRows(tab).keys.containsAll(listOf("9002", "9001")))
        assertEquals(1, tab.requireView().findViewById<ViewPager>(R.id.hicvp).adapter!!.count) // the event's frame

        // A row click starts the gallery without a result, so it is read with nextStartedActivity.
        stickerRows(tab)["9002"]!!.performClick()
        val gallery = shadowOf(main).nextStartedActivity
        assertEquals(PhotoStickerGalleryActivity::class.java.name, gallery.component!!.className)
        val opened = Robolectric.buildActivity(PhotoStickerGalleryActivity::class.java, gallery).setup().get()
        // The label string is followed directly by the code, with nothing added in between.
        assertEquals(opened.getString(R.string.photostickergalleryactivity_code) + "9002",
            opened.findViewById<TextView>(R.id.tv_photosticker_gallery_code).text.toString())
    }

    @Test
    fun theHostHidesAStickerFromTheBigScreenAndDeletesOne() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val tab = stickerTab(main)
        val show = stickerRows(tab)["9002"]!!.findViewById<View>(R.id.iv_photosticker_adapter_staggedgrid_show)
        // The seeded sticker 9002 starts out shown on the big screen.
        assertTrue(isIcon(show, R.mipmap.visible))
        show.performClick()
        // The row is looked up again on every check instead of reusing show, so a rebound row view
        // is still read correctly.
        waitUntil { isIcon(stickerRows(tab)["9002"]!!.findViewById(R.id.iv_photosticker_adapter_staggedgrid_show), R.mipmap.notvisible) }

        stickerRows(tab)["9003"]!!.findViewById<View>(R.id.iv_photosticker_adapter_staggedgrid_delete).performClick()
        // Delete asks for confirmation first; pressSure confirms it, and only then does the row go
        // away.
        assertEquals(main.getString(R.string.liveeventmainfragment_str_delete), shownMessage(main))
        pressSure(main)
        waitUntil { "9003" !in stickerRows(tab) }
        // Only the deleted sticker leaves the list.
        assertTrue("9002" in stickerRows(tab))
    }

    @Test
    fun aGuestHasNoShowOrDeleteControls() {
        val tab = stickerTab(openEventAs(Servers.GUEST, Servers.GUEST_PASSWORD))
        val row = stickerRows(tab)["9001"]!! // the guest's own
        // A guest's row keeps both host controls gone, even on a sticker the guest sent.
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_photosticker_adapter_staggedgrid_show).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_photosticker_adapter_staggedgrid_delete).visibility)
    }

    @Test
    fun sendASticker() {
        val main = openEventAs(Servers.GUEST, Servers.GUEST_PASSWORD)
        val sent = sendSticker(main)
        val code = code(sent.success)
        // The success screen must show some code, and that code is used below to find the new row.
        assertTrue(code.isNotEmpty())

        sent.success.findViewById<View>(R.id.btn_photostickeractivity_success_continue).performClick()
        assertTrue(sent.success.isFinishing)
        // Results are not passed between activities built separately, so each finished screen's
        // result code is handed to its starter by hand: success to send, send to edit, edit to
        // main.
        shadowOf(sent.send).receiveResult(sent.toSuccess.intent, shadowOf(sent.success).resultCode, null)
        shadowOf(sent.edit).receiveResult(sent.toSend.intent, shadowOf(sent.send).resultCode, null)
        shadowOf(main).receiveResult(sent.toEdit.intent, shadowOf(sent.edit).resultCode, null)
        // Each screen finishes once its child's result arrives, which returns the flow to the main
        // activity.
        assertTrue(sent.send.isFinishing && sent.edit.isFinishing)
        waitUntil { code in stickerRows(stickerTab(main)) } // back on the list, fetched from the server
    }

    @Test
    fun theSuccessScreenShowsTheQrCodePrintsAndLeadsToAMessage() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        // Points Wi-Fi print at the printer port of Servers.standIn before the success screen
        // opens.
        setUpWifiPrint(main, Servers.standIn.printerPort())
        val success = sendSticker(main).success
        val code = code(success)

        success.findViewById<View>(R.id.cv_photostickeractivity_success_qrcode).performClick()
        waitUntil { success.fragment(QRcodeDialogFragment::class.java)?.dialog?.isShowing == true }
        // The QR code holds a link that ends with the event code and the new sticker's code.
        assertTrue(success.fragment(QRcodeDialogFragment::class.java)!!.qrString.endsWith("/${Servers.EVENT_CODE}/photo/$code"))
        success.fragment(QRcodeDialogFragment::class.java)!!.dismiss()

        success.findViewById<View>(R.id.btn_photostickeractivity_success_print).performClick()
        // Cloud print asks for confirmation; the success message arrives only after the server
        // answers.
        assertEquals(success.getString(R.string.photostickergalleryactivity_print), shownMessage(success))
        pressSure(success)
        waitUntil { shownMessage(success) == success.getString(R.string.photostickergalleryactivity_print_success) }
        // The print job is recorded under the host's account, the user who is logged in.
        assertEquals(Servers.HOST, Servers.standIn.cloudPrintJobs().single { it["photostickerID"] == code }["account"])
        pressSure(success)
        success.findViewById<View>(R.id.btn_photostickeractivity_success_print).performClick() // once per sticker
        assertEquals(success.getString(R.string.photostickeresuccessactivity_print_failed_used), shownMessage(success))
        pressSure(success)
        // The refused second try adds no job, so exactly one remains for this sticker.
        assertEquals(1, Servers.standIn.cloudPrintJobs().count { it["photostickerID"] == code })

        // On the success screen Wi-Fi print goes out without a copies dialog, and the printer is
        // asked for exactly one copy.
        success.findViewById<View>(R.id.btn_photostickeractivity_wifiprint).performClick()
        waitUntil { shownMessage(success)?.contains("Printing 1 copy of sticker $code") == true }
        assertEquals("1", Servers.standIn.printerOrders().single { it["photostickerID"] == code }["copies"])
        pressSure(success)

        success.findViewById<View>(R.id.btn_photostickeractivity_success_message).performClick()
        val message = started(success, PhotoStickerMessageActivity::class.java).intent
        // The message screen receives the sticker's code as its extra.
        assertEquals(code, message.getStringExtra(PhotoStickerMessageActivity.BUNDLE_PHOTOSTICKER))
    }

    @Test
    fun cloudPrintWaitsForTheEventsPrintWindow() {
        val main = openEvent("1003") // starts in two days
        val success = sendSticker(main).success
        success.findViewById<View>(R.id.btn_photostickeractivity_success_print).performClick()
        assertEquals(success.getString(R.string.photostickeresuccessactivity_print_failed_early), shownMessage(success))
        // Printing too early must send nothing to the server.
        assertFalse(Servers.standIn.cloudPrintJobs().any { it["photostickerID"] == code(success) })
    }

    @Test
    fun theGalleryPagesSavesSharesAndPrints() {
        // Saving through the DownloadManager needs write access to storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        setUpWifiPrint(main, Servers.standIn.printerPort())
        val gallery = openStickerGallery(main, "9001")
        fun shownCode() = gallery.findViewById<TextView>(R.id.tv_photosticker_gallery_code).text.toString().substringAfter(":")
        assertEquals("9001", shownCode())
        val pager = gallery.findViewById<ViewPager>(R.id.viewPager)
        // The previous page holds 9002, so in the gallery's order 9002 comes before 9001.
        gallery.findViewById<View>(R.id.iv_page_previous).performClick()
        waitUntil { passTime(50); pager.computeScroll(); shownCode() == "9002" } // the page slides over as frames are drawn
        // The file URL the server serves for sticker 9002; both the save and the Wi-Fi print must
        // use it.
        val photo = Servers.standIn.url() + "/files/seed/sticker-9002.jpg"

        gallery.findViewById<View>(R.id.iv_imagegallary_left).performClick() // save
        // Index 0 is the first download this test enqueued, since every Robolectric test starts
        // with a fresh application.
        val saved = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getRequest(0)
        assertEquals(photo, shadowOf(saved).uri.toString())

        gallery.findViewById<View>(R.id.iv_photosticker_gallery_share).performClick()
        val share = shadowOf(gallery).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // Sharing sends a text link that ends with the event code and the sticker code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/${Servers.EVENT_CODE}/photo/9002"))

        gallery.findViewById<View>(R.id.iv_photosticker_gallery_qrcode).performClick()
        waitUntil { gallery.fragment(QRcodeDialogFragment::class.java)?.dialog?.isShowing == true }
        // The QR code encodes exactly the link that sharing sends.
        assertEquals(share.getStringExtra(Intent.EXTRA_TEXT), gallery.fragment(QRcodeDialogFragment::class.java)!!.qrString)
        gallery.fragment(QRcodeDialogFragment::class.java)!!.dismiss()

        gallery.findViewById<View>(R.id.iv_photosticker_gallery_print).performClick()
        pressSure(gallery)
        waitUntil { Servers.standIn.cloudPrintJobs().any { it["photostickerID"] == "9002" } }
        waitUntil { shownMessage(gallery) == gallery.getString(R.string.photostickergalleryactivity_print_success) }
        // Once a sticker is printed its print button is hidden, in line with the once-per-sticker
        // rule.
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.iv_photosticker_gallery_print).visibility)
        pressSure(gallery)

        gallery.findViewById<View>(R.id.iv_photosticker_gallery_wifiprint).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2) // two copies
        waitUntil { shownMessage(gallery)?.contains("Printing 2 copies of sticker 9002") == true }
        // The printer is given the server's file URL of the sticker, not a local copy.
        assertEquals(photo, Servers.standIn.printerOrders().last { it["photostickerID"] == "9002" }["photo"])
    }
}
