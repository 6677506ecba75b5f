/*
 * Robolectric tests of the invitation tab and of QR scanning, both from the event list and inside
 * an event, plus the rules of QrcodeScanActivity itself. Scans are driven without a camera image:
 * scan builds the scanner and calls onQRCodeRead with the text directly. scanInto takes the scan
 * request the screen started, runs the scanner, and returns its result code and intent to the
 * screen as the system would. enterFromAccessDialog then presses enter on the found event's dialog
 * and returns the AppInfo handed to LoadingActivity. Fragment lookups walk child fragment managers
 * recursively, so fragments nested inside tabs are found too.
 */
package com.wellano.cweddingv3

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.cweddingv3.main.content.invitation.ui.fragment.InvitationMainFragment
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.activity.QrcodeScanActivity
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.cweddingv3.ui.bottombar.BottomBarTab
import com.wellano.testing.Events
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import com.wellano.testing.stickerRows
import com.wellano.testing.stickerTab
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class InvitationAndQrScanTest {
    /**
     * Reading Servers.standIn first runs its setup before any activity in the test is built.
     */
    init {
        Servers.standIn
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, not a stored value, so each read calls getInstance and
     * initialAllowMainThread again.
     */
    private val db get() = CweddingDataBaseHelper.getInstance().initialAllowMainThread(app)

    /**
     * The index counts the children of the LinearLayout inside the bottom bar, and the cast fails
     * if that child is not a BottomBarTab.
     */
    private fun tab(main: MainActivity, index: Int) =
        (main.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(0) as LinearLayout).getChildAt(index) as BottomBarTab

    /**
     * Collects the text of every TextView under view, depth first in child order; leaves that hold
     * no text add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Each fragment comes before its own children, giving a parent-first order across every level.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the last match in that order, or null if nothing matches. When a tag is given, only
     * fragments with exactly that tag count.
     */
    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity, tag: String? = null): T? =
        fragments(activity.supportFragmentManager).lastOrNull { it is T && (tag == null || it.tag == tag) } as T?

    /** A phone with a camera that the user let the app use. */
    private fun phoneWithCamera() {
        // Both the camera feature and the runtime permission are set before the app checks them.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The scanner the app started, handed the text its reader decodes (QRCodeReaderView's callback). */
    private fun scan(request: Intent, text: String): QrcodeScanActivity {
        val scanner = Robolectric.buildActivity(QrcodeScanActivity::class.java, request).setup().get()
        // One point is passed because the callback takes the detected points along with the
        // decoded text.
        scanner.onQRCodeRead(text, arrayOf(PointF(1f, 1f)))
        return scanner
    }

    /** Scans [text] from the screen that asked for it and hands the scanner's answer back as the system does. */
    private fun scanInto(activity: Activity, text: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        // Draining this entry stops later nextStartedActivity checks from returning the scanner
        // instead of the screen that follows it.
        shadowOf(activity).nextStartedActivity // the same start, in the list of all starts
        assertEquals(QrcodeScanActivity::class.java.name, request.intent.component!!.className)
        val scanner = scan(request.intent, text)
        // The scanner must already be finishing with its result before that result is handed back.
        assertTrue(scanner.isFinishing)
        // receiveResult calls the screen's onActivityResult with the scanner's code and intent.
        shadowOf(activity).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** Waits for the access dialog of the found event, enters it, and returns the LoadingActivity the app starts. */
    private fun enterFromAccessDialog(activity: FragmentActivity): AppInfo {
        // Waits until the dialog is actually showing, not merely added, before its view is read.
        waitUntil { fragment<DialogFragment>(activity, "access")?.dialog?.isShowing == true }
        fragment<DialogFragment>(activity, "access")!!.requireView().findViewById<View>(R.id.btn_activityaccessdialogfragment_enter).performClick()
        // Consumes the LoadingActivity start, so callers check only the AppInfo that is returned.
        val loading = shadowOf(activity).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, loading.component!!.className)
        return loading.getSerializableExtra(LoadingActivity.BUNDLE_DATA) as AppInfo
    }

    @Test
    fun invitationTabLoadsTheEventsPageAndReloadsIt() {
        Events.anonymous()
        val main = Events.enter("CARDAN")
        // For this event, tab 1 is expected to hold only the invitation label.
        assertEquals(listOf(app.getString(R.string.mainactivity_inviation)), texts(tab(main, 1)))
        tab(main, 1).performClick()
        waitUntil { fragment<InvitationMainFragment>(main) != null }
        val invitation = fragment<InvitationMainFragment>(main)!!
        val page = shadowOf(invitation.requireView().findViewById<WebView>(R.id.wv_invitation_main))
        // The web view must load the event's invitation page with exactly this header map and no
        // other headers.
        assertEquals("https://invite-host.example/CARDAN/inv", page.lastLoadedUrl)
        assertEquals(mapOf("Authorization" to "Bearer  "), page.lastAdditionalHttpHeaders)
        // onRefresh and a click on the fragment's root view each trigger one reload, which gives
        // the count of 2.
        invitation.onRefresh()
        invitation.onClick(invitation.requireView())
        assertEquals(2, page.reloadInvocations)
    }

    @Test
    fun scanningAnEventsCodeOnTheEventListOpensThatEvent() {
        Events.anonymous()
        phoneWithCamera()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.iv_searchactivity_qrcode).performClick()
        // A scanned event link on the list is expected to end at the access dialog for event 1002.
        scanInto(search, "https://www.cwedding.co/CARDAN")
        assertEquals("1002", enterFromAccessDialog(search).applicationID)
    }

    @Test
    fun onTheEventListAPhotoLinkClaimsThePhotoForTheLinksEvent() {
        Events.anonymous()
        phoneWithCamera()
        // Both events are opened and closed, so the last one opened is not the event the photo
        // link belongs to.
        Events.enter("AMYBEN").finish()
        Events.enter("CARDAN").finish() // the event opened last is another one
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.iv_searchactivity_qrcode).performClick()
        scanInto(search, "https://www.cfoto.co/AMYBEN/photo/9001/booth")
        val appInfo = enterFromAccessDialog(search)
        assertEquals("1001", appInfo.applicationID)
        // The photo is expected to be stored through photostickerWithoutLoginDao under event 1001
        // and photo 9001.
        assertEquals(1, db.photostickerWithoutLoginDao.getPhotostickerListByApplicationID("1001", "9001").size)
        val loading = Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, appInfo)
        // Loading the returned AppInfo through to the main screen checks that the claimed photo is
        // the only row in the sticker tab.
        val main = Events.mainActivityFrom(Robolectric.buildActivity(LoadingActivity::class.java, loading).setup().get())
        assertEquals(setOf("9001"), stickerRows(stickerTab(main)).keys)
    }

    @Test
    fun scanningInsideAnEventClaimsItsPhotoAndShowsIt() {
        Events.anonymous()
        phoneWithCamera()
        val main = Events.enter("AMYBEN")
        // Inside this event, tab 1 is the QR scan entry rather than the invitation.
        assertEquals(listOf(app.getString(R.string.mainactivity_qrcode)), texts(tab(main, 1)))
        tab(main, 1).performClick()
        scanInto(main, "https://www.cfoto.co/AMYBEN/photo/9002")
        // The gallery is started only after the scan result has been handled, so the test waits
        // for it.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val gallery = shadowOf(main).nextStartedActivity
        assertEquals(PhotoStickerGalleryActivity::class.java.name, gallery.component!!.className)
        val shown = gallery.getSerializableExtra(PhotoStickerGalleryActivity.BUNDLE_DATA) as Photosticker
        // The gallery receives the claimed photo together with its day code.
        assertEquals("9002" to "0000-002", shown.photostickerID to shown.dayCode)
        // The photo is expected in both the photosticker table and the table without login.
        assertEquals(1, db.photostickerDao.getPhotostickerListByApplicationID("1001", "9002").size)
        assertEquals(1, db.photostickerWithoutLoginDao.getPhotostickerListByApplicationID("1001", "9002").size)
    }

    @Test
    fun scannerReturnsOnlyCweddingLinksAndOffersOtherLinksToTheBrowser() {
        phoneWithCamera()
        val request = Intent(app, QrcodeScanActivity::class.java)
        // A fresh scanner is built from the same request for each link, and each accepted link is
        // returned unchanged under BUNDLE_RESULTTEXT with RESULT_OK.
        for (link in listOf("https://www.cfoto.co/AMYBEN/photo/9001", "http://cwedding.co/CARDAN")) {
            val scanner = scan(request, link)
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
            assertEquals(link, shadowOf(scanner).resultIntent.getStringExtra(QrcodeScanActivity.BUNDLE_RESULTTEXT))
        }

        val other = scan(request, "https://example.org/menu")
        // Any other link opens an AlertDialog whose message is the link itself.
        val offer = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        assertEquals("https://example.org/menu", shadowOf(offer).message.toString())
        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work queued by the click before the browser intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val browser = shadowOf(other).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/menu", browser.action to browser.dataString)
        // Offering the browser sets no result, so the scanner's code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)

        // Text that is not a link is shown in a toast, and the scanner stays open.
        val plain = scan(request, "AMYBEN")
        assertEquals("AMYBEN", ShadowToast.getTextOfLatestToast())
        assertTrue(!plain.isFinishing)
        passTime(2000) // the toast has gone: the scanner reads again
        // Reads the reader's private decoding flag by reflection; true means the reader is
        // decoding again.
        assertTrue(ReflectionHelpers.getField<Boolean>(plain.findViewById<QRCodeReaderView>(R.id.qrrv_qrcodeactivity), "mQrDecodingEnabled"))
    }

    @Test
    fun insideAnEventAnotherEventsLinkSwitchesEventsAndAShortPhotoLinkIsRefused() {
        Events.anonymous()
        phoneWithCamera()
        val main = Events.enter("AMYBEN")

        // the photo-sticker tab's add button: a photo link without the event's code
        waitUntil { main.findViewById<View>(R.id.cv_mssage_main_add) != null }
        // This view exists only once the sticker tab has been built, which is why the wait above
        // is needed.
        main.findViewById<View>(R.id.cv_mssage_main_add).performClick()
        scanInto(main, "https://www.cfoto.co/photo/9001")
        // A photo link without the event's code is refused with the search-empty message, and
        // nothing is started.
        waitUntil { fragment<DialogFragment>(main, "message")?.dialog?.isShowing == true }
        assertTrue(texts(fragment<DialogFragment>(main, "message")!!.requireView()).contains(app.getString(R.string.liveeventmainfragment_str_searchempty)))
        fragment<DialogFragment>(main, "message")!!.dismiss()
        assertNull(shadowOf(main).peekNextStartedActivity())

        // Settings' QR entry: a photo of another event leads to that event
        tab(main, 4).performClick()
        // isShown requires the settings fragment to be visible, not merely created.
        waitUntil { main.findViewById<View>(R.id.ll_settingmain_fragment_qrcode)?.isShown == true }
        main.findViewById<View>(R.id.ll_settingmain_fragment_qrcode).performClick()
        scanInto(main, "https://www.cwedding.co/CARDAN/photo/9001")
        // A photo of another event opens that event's access dialog, and entering it finishes the
        // current main screen.
        assertEquals("1002", enterFromAccessDialog(main).applicationID)
        assertTrue(main.isFinishing)
    }
}
