/*
 * Runs the message tab, the bottom bar's fourth entry, in Robolectric. Each test signs in through
 * the account API, loads the event through LoadingActivity, builds MainActivity from the intent
 * that LoadingActivity starts, and works the list, the add screen, the captcha dialog and the
 * camera and editor activities. The fields main and session are set by openMessageTab and
 * loadEvent, and answerDialog, cameraAnswers and serverMessages read them, so one of those two
 * must run first in a test. Outcomes are checked three ways: in the list adapter's data, in the
 * server's message list, and by downloading each posted file URL.
 */
package com.wellano.cweddingv3.main.content.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.apilibrary.cwedding.repository.CWeddingRepository_Factory
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoEditActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerMessageActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerSuccessActivity
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageAddFragment
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageContentFragment
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageMainFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.tools.media.video.VideoPlayActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.dialogfragment.MessageVerifyDialogFragment
import com.wellano.realtouchapilibrary.repository.RealtouchRepository_Factory
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_Factory
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import com.wellano.testing.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MessageTabTest {
    /**
     * JUnit builds a new instance for each test, so Servers.standIn is touched before every test
     * body runs.
     */
    init {
        Servers.standIn
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One API client serves both the event lookup and serverMessages.
     */
    private val cwedding = CweddingApiServiceImpl_Factory.create(CWeddingRepository_Factory.create()).get()
    /**
     * Set by openMessageTab. answerDialog and cameraAnswers throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var main: MainActivity
    private lateinit var session: String

    /** What logging in leaves behind (InformationActivityPresenter.login200 and the profile it fetches). */
    private fun signIn(user: String, password: String): String {
        // Unlike InformationTabTest, this sign-in stores the fetched profile, but no token goes
        // into the Retrofit factories.
        val account = RealtouchApiServiceImpl_Factory.create(RealtouchRepository_Factory.create()).get()
        val session = account.login(user, null, password).blockingFirst().body()!!.sessionID!!
        CweddingSharePreference.setLogin(app, true)
        CweddingSharePreference.setSessionID(app, session)
        RealtouchSharePreference.setProflie(app, account.getProfile(session).blockingFirst())
        return session
    }

    /** Event 1001 found by its code and loaded by LoadingActivity, which then starts MainActivity with this intent. */
    private fun loadEvent(user: String, password: String): Intent {
        session = signIn(user, password)
        // The event is looked up with the signed-in session, and the first search result is taken.
        val event = cwedding.getSearchApplicationByCode(Servers.EVENT_CODE, session).blockingFirst().result[0]
        val loading = Robolectric.buildActivity(LoadingActivity::class.java,
                Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, event)).setup().get()
        var next: Intent? = null
        // Each poll first advances 100 ms. nextStartedActivity removes the intent from the queue,
        // so it is kept in next for the caller.
        waitUntil { passTime(100); next = shadowOf(loading).nextStartedActivity; next != null }
        return next!!
    }

    /** MainActivity after loading event 1001, its message tab chosen in the bottom bar. */
    private fun openMessageTab(user: String, password: String): MessageMainFragment {
        // Reassigns main, so a second call in the same test, as the private-messages test makes,
        // replaces the guest's activity with the host's.
        main = Robolectric.buildActivity(MainActivity::class.java, loadEvent(user, password)).setup().get()
        passTime(100)
        val tabs = main.findViewById<LinearLayout>(R.id.bottomBar).getChildAt(0) as LinearLayout
        // Child 3 of the bar's first child is the message entry.
        tabs.getChildAt(3).performClick()
        passTime(100)
        // MessageRootFragment shares this package, so it needs no import. Its visible top child
        // must be the list; any other top fragment throws ClassCastException.
        return top(main.supportFragmentManager.fragments.first { it is MessageRootFragment }) as MessageMainFragment
    }

    /**
     * The child listed last that is added and not hidden is taken as the screen on top. If none
     * qualifies, this throws.
     */
    private fun top(root: Fragment): Fragment = root.childFragmentManager.fragments.last { it.isAdded && !it.isHidden }

    private val MessageMainFragment.list get() = requireView().findViewById<RecyclerView>(R.id.rv_message_main)

    /**
     * Reads the adapter's own list, so assertions see what the app holds, not what happens to be
     * laid out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.messages() = (adapter as BaseRecyclerViewAdapter<Message, *>).dataList

    /** The list item showing this message, laid out as on screen. */
    private fun RecyclerView.itemOf(messageID: String): View {
        val position = messages().indexOfFirst { it.messageID == messageID }
        // Scrolling alone binds nothing until a layout pass. Measuring at exactly 1080 × 1920 and
        // laying out runs that pass at once, so the holder at position exists on the next line.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Reads the captcha picture (one other than [shown]) as the stand-in drew it, types it or [typed], and sends. */
    private fun sendCaptcha(fragments: FragmentManager, typed: String? = null, shown: String? = null): String {
        var dialog: MessageVerifyDialogFragment? = null
        waitUntil {
            // The dialog is found by the tag the app gives it. Polling covers both the transaction
            // and the captcha request.
            dialog = fragments.findFragmentByTag("messageVerifyDialogFragment") as MessageVerifyDialogFragment?
            dialog?.dialog?.isShowing == true && runCatching { dialog!!.captcha.captchaID != shown }.getOrDefault(false)
        }
        val verify = dialog!!
        // Unless a wrong answer is given in typed, the correct text is taken from
        // Servers.standIn.captchaAnswer for the captcha ID shown.
        verify.dialogView.type(R.id.et_messageverify_dialogfragment_capctha, typed ?: Servers.standIn.captchaAnswer(verify.captcha.captchaID)!!)
        verify.dialogView.findViewById<View>(R.id.btn_messageverify_dialogfragment_send).performClick()
        // The ID is returned so the caller can pass it as shown after a resend.
        return verify.captcha.captchaID
    }

    private fun openAdd(tab: MessageMainFragment): MessageAddFragment {
        tab.requireView().findViewById<View>(R.id.cv_mssage_main_add).performClick()
        // Half a second lets the add screen's transaction and any transition finish before top()
        // looks for it.
        passTime(500)
        // The add screen is pushed on the same parent as the list, so top() of that parent finds
        // it.
        return top(tab.parentFragment!!) as MessageAddFragment
    }

    /** The text of the app's message dialog, after pressing its "sure" button. */
    private fun answerDialog(): String {
        var dialog: Fragment? = null
        // Tag "message" is the app's message dialog. Waiting for it to be resumed ensures its view
        // exists before the text is read.
        waitUntil { dialog = main.supportFragmentManager.findFragmentByTag("message"); dialog?.isResumed == true }
        val text = dialog!!.requireView().findViewById<TextView>(R.id.tv_dialogframgnet_message_contnet).text.toString()
        dialog!!.requireView().findViewById<View>(R.id.tv_dialogframgnet_message_sure).performClick()
        return text
    }

    /** A camera app on the device, answering [action]; the permissions granted. */
    private fun installCamera(action: String) {
        // With a ResolveInfo registered for the action, intent resolution finds a handler. Without
        // one, the app would find no camera to start.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(action), camera)
        // Granting these permissions up front keeps the app from stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // FileProvider keeps the roots it resolved in an earlier test; each test has its own directories here
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The camera app's part: writes [bytes] to the intent's EXTRA_OUTPUT and answers RESULT_OK. */
    private fun cameraAnswers(capture: Intent, bytes: ByteArray) {
        // The bytes are written to the Uri the app passed as EXTRA_OUTPUT. The result Intent is
        // empty, so the app must read the file it chose itself.
        app.contentResolver.openOutputStream(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(bytes) }
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, Intent())
    }

    /** What the guest's list shows once the message with this content came back from the server. */
    private fun awaitPosted(tab: MessageMainFragment, content: String): Message {
        // The tab becomes visible again once the add screen is gone. The message appears in the
        // list only after the server lists it.
        waitUntil { tab.isVisible && tab.list.messages().any { it.content == content } }
        return tab.list.messages().first { it.content == content }
    }

    private fun serverMessages() =
            cwedding.getDetailMessage(Servers.EVENT_ID, session, null, null, null, null, null).blockingFirst().message!!

    @Test
    fun guestBrowsesMessagesAndOpensTheirPictureAndVideo() {
        val tab = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD)
        // The header's right button switches the default grid to a single-column list, which the
        // next line checks through the layout manager's class.
        tab.requireView().findViewById<View>(R.id.iv_headerbar_right).performClick() // grid -> lines
        assertEquals(LinearLayoutManager::class.java, tab.list.layoutManager!!.javaClass)

        // M3 carries a photo. Opening it adds MessageContentFragment, and tapping its picture
        // starts the gallery with that message's fileUrl.
        tab.list.itemOf("M3").performClick()
        passTime(500)
        val content = top(tab.parentFragment!!) as MessageContentFragment
        assertEquals("Lovely beach photo", content.requireView().findViewById<TextView>(R.id.tv_message_content_txt).text.toString())
        content.requireView().findViewById<View>(R.id.cv_message_content).performClick()
        val gallery = shadowOf(main).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(content.message.fileUrl, gallery.getStringExtra(ImageGalleryActivity.BUNDLE_URL))

        // The header's left button goes back to the list before M4 is opened.
        content.requireView().findViewById<View>(R.id.iv_headerbar_left).performClick()
        passTime(500)
        // M4 carries a video, which VideoPlayActivity plays from the message's fileUrl.
        tab.list.itemOf("M4").performClick()
        passTime(500)
        val video = top(tab.parentFragment!!) as MessageContentFragment
        video.requireView().findViewById<View>(R.id.cv_message_content).performClick()
        val play = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, play.component!!.className)
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, play).setup().get()
        assertEquals(video.message.fileUrl, player.url)
    }

    @Test
    fun guestPostsAMessageWithACameraPhoto() {
        val tab = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD)
        val add = openAdd(tab)
        // The camera must be installed before the click, because the app resolves the capture
        // intent when the button is pressed.
        installCamera(MediaStore.ACTION_IMAGE_CAPTURE)
        add.requireView().findViewById<View>(R.id.ll_message_camera).performClick()
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The seed photo's real bytes are used so the server stores a decodable image.
        cameraAnswers(capture, URL(Servers.standIn.url() + "/files/seed/photo-p2.jpg").readBytes())
        // A preview card appears once the camera result has been read.
        assertEquals(View.VISIBLE, add.requireView().findViewById<View>(R.id.cv_message_content).visibility)

        add.requireView().type(R.id.et_message_add_content, "Congrats with a photo")
        add.requireView().findViewById<View>(R.id.btn_message_add_send).performClick()
        sendCaptcha(add.parentFragmentManager)
        val posted = awaitPosted(tab, "Congrats with a photo")
        assertEquals("Ben Chen", posted.name)
        // A photo post is listed with fileType "3", and the video test below expects "2".
        assertEquals("3", posted.fileType)
        // The uploaded file must decode as a bitmap, which shows the image bytes reached the
        // server intact.
        assertNotNull(BitmapFactory.decodeStream(URL(posted.fileUrl).openStream()))
        assertEquals(app.getString(R.string.message_add_fragment_success), ShadowToast.getTextOfLatestToast())
    }

    /** A photo from the phone's camera in the add screen, and its edit button pressed: the editor's request and the editor. */
    private fun editCameraPhoto(add: MessageAddFragment): Pair<Intent, PhotoEditActivity> {
        installCamera(MediaStore.ACTION_IMAGE_CAPTURE)
        add.requireView().findViewById<View>(R.id.ll_message_camera).performClick()
        // This uses photo-p1, so the editor opens on a second seed image.
        cameraAnswers(shadowOf(main).nextStartedActivityForResult.intent, URL(Servers.standIn.url() + "/files/seed/photo-p1.jpg").readBytes())
        // The edit button opens PhotoEditActivity for a result, and the editor is built from that
        // exact request.
        add.requireView().findViewById<View>(R.id.iv_message_content_edit).performClick()
        val edit = shadowOf(main).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(PhotoEditActivity::class.java, edit).setup().get()
        passTime(100)
        return edit to editor
    }

    /** Records [video] with the phone's camera app; the device's decoder reads its size and length, and [frame] in its middle. */
    private fun recordVideo(add: MessageAddFragment, video: ByteArray, frame: Bitmap?) {
        installCamera(MediaStore.ACTION_VIDEO_CAPTURE)
        add.requireView().findViewById<View>(R.id.ll_message_video).performClick()
        val record = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.action)
        // imageFile is the path the app chose for the recording. Metadata is registered for that
        // path before the result arrives, so the app's retriever finds it there.
        val path = add.imageFile!!.path
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        // The duration is 2000 ms. The frame is placed at 1,000,000 µs, which is 1 s and the
        // middle of the clip, since retriever frame times are in microseconds.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        // A null frame leaves no frame at that time, so reading the thumbnail fails.
        frame?.let { ShadowMediaMetadataRetriever.addFrame(path, 1_000_000L, it) }
        cameraAnswers(record, video)
    }

    /** Types [content], sends it with the right captcha; the message as the server then lists it. */
    private fun post(tab: MessageMainFragment, add: MessageAddFragment, content: String): Message {
        add.requireView().type(R.id.et_message_add_content, content)
        add.requireView().findViewById<View>(R.id.btn_message_add_send).performClick()
        sendCaptcha(add.parentFragmentManager)
        return awaitPosted(tab, content)
    }

    @Test
    fun theEditedPhotoIsWhatIsSent() {
        val tab = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD)
        val add = openAdd(tab)
        val (edit, editor) = editCameraPhoto(add)
        editor.findViewById<View>(R.id.btn_editphoto_suceess).performClick()
        val edited = shadowOf(editor).resultIntent
        // The editor's own result code and intent are handed back to MainActivity, just as the
        // platform would return them.
        shadowOf(main).receiveResult(edit, shadowOf(editor).resultCode, edited)

        val posted = post(tab, add, "Edited for you")
        // edited.data is a file URI. The server's copy must match that file byte for byte, so the
        // edited picture, not the camera original, was uploaded.
        assertArrayEquals(File(URI(edited.data.toString())).readBytes(), URL(posted.fileUrl).readBytes())
    }

    @Test
    fun aCroppedPhotoComesBackIntoTheEditor() {
        val editor = editCameraPhoto(openAdd(openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD))).second
        editor.findViewById<View>(R.id.iv_editphoto_crop).performClick()
        val crop = shadowOf(editor).nextStartedActivityForResult.intent
        // back from cropping, the editor's drawing surface is not there yet
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, Intent().setData(crop.data))
        passTime(100)
        editor.findViewById<View>(R.id.btn_editphoto_suceess).performClick()
        // After a crop, finishing the edit still ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun guestPostsARecordedVideoWithItsThumbnail() {
        val tab = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD)
        val add = openAdd(tab)
        // The bytes need not be a real video; the server stores them unchanged, and the app reads
        // size, length and frame only from the registered metadata.
        val video = "recorded video".toByteArray()
        recordVideo(add, video, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))

        val posted = post(tab, add, "A video toast")
        assertEquals("2", posted.fileType)
        assertArrayEquals(video, URL(posted.fileUrl).readBytes())
        // The thumbnail made from the registered frame must reach the server as a decodable image.
        assertNotNull(BitmapFactory.decodeStream(URL(posted.imgUrlThumb).openStream()))
    }

    @Test
    fun aVideoWhoseFrameCannotBeReadIsStillPosted() {
        val tab = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD)
        val add = openAdd(tab)
        val video = "recorded video, no frame".toByteArray()
        recordVideo(add, video, null)
        // With no frame to read, the video itself is still uploaded unchanged.
        assertArrayEquals(video, URL(post(tab, add, "A video without a frame").fileUrl).readBytes())
    }

    @Test
    fun sendingNeedsNameContentAndTheRightCaptcha() {
        val tab = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD)
        val add = openAdd(tab).requireView()
        val verifyTag = "messageVerifyDialogFragment"
        // An empty name is refused with a toast before any captcha is asked for.
        add.type(R.id.et_message_add_name, "")
        add.type(R.id.et_message_add_content, "Just between us")
        add.findViewById<View>(R.id.btn_message_add_send).performClick()
        assertEquals(app.getString(R.string.message_add_fragment_hint_name), ShadowToast.getTextOfLatestToast())
        add.type(R.id.et_message_add_name, "Ben")
        add.type(R.id.et_message_add_content, "")
        // Content is checked next, with its own toast.
        add.findViewById<View>(R.id.btn_message_add_send).performClick()
        assertEquals(app.getString(R.string.message_add_fragment_hint_content), ShadowToast.getTextOfLatestToast())
        val fragments = top(tab.parentFragment!!).parentFragmentManager
        // Neither refusal opened the captcha dialog.
        assertNull(fragments.findFragmentByTag(verifyTag))

        add.type(R.id.et_message_add_content, "Just between us")
        // The whisper toggle marks the message private, and the check at the end expects whisper
        // "1".
        add.findViewById<View>(R.id.rl_message_add_whisper).performClick() // private
        add.findViewById<View>(R.id.btn_message_add_send).performClick()
        val wrong = sendCaptcha(fragments, typed = "nope")
        // A wrong captcha shows the app's message dialog. The verify dialog stays open so the user
        // can try again.
        assertEquals("The captcha is wrong", answerDialog())
        assertTrue(fragments.findFragmentByTag(verifyTag)!!.isAdded)

        (fragments.findFragmentByTag(verifyTag) as MessageVerifyDialogFragment).dialogView
                .findViewById<View>(R.id.tv_registeractivity_captha_resend).performClick()
        sendCaptcha(fragments, shown = wrong)
        assertEquals("1", awaitPosted(tab, "Just between us").whisper)
        // Exactly one copy exists on the server, so the rejected attempt posted nothing.
        assertEquals(1, serverMessages().count { it.content == "Just between us" })
    }

    @Test
    fun privateMessagesShowToTheirAuthorAndTheHostWhoAloneModerates() {
        val guest = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD).list
        // M2 is private, and the guest still gets it in their list.
        assertEquals("1", guest.messages().first { it.messageID == "M2" }.whisper)
        // A guest has no delete button on the message.
        assertEquals(View.GONE, guest.itemOf("M2").findViewById<View>(R.id.iv_message_adapter_staggedgrid_delete).visibility)

        // A second openMessageTab signs in as host and replaces main.
        val host = openMessageTab(Servers.HOST, Servers.HOST_PASSWORD).list
        val item = host.itemOf("M2")
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.iv_message_adapter_staggedgrid_delete).visibility)
        // For the host, the open icon of a private message uses the notvisible picture, read from
        // the resource the drawable was made from.
        assertEquals(R.mipmap.notvisible, shadowOf(item.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open).drawable).createdFromResId)
    }

    @Test
    fun hostMakesAMessagePrivateThenDeletesIt() {
        val tab = openMessageTab(Servers.HOST, Servers.HOST_PASSWORD)
        // The current list object for M5 is kept, so the test can tell when the list is rebuilt
        // from the server.
        val shown = tab.list.messages().first { it.messageID == "M5" }
        tab.list.itemOf("M5").findViewById<View>(R.id.iv_message_adapter_staggedgrid_open).performClick()
        // The toggle reloads the list. A new M5 object, compared by identity, means the reload has
        // finished.
        waitUntil { tab.list.messages().first { it.messageID == "M5" } !== shown } // the list as the server now has it
        assertEquals("1", tab.list.messages().first { it.messageID == "M5" }.whisper)
        val open = tab.list.itemOf("M5").findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open)
        assertEquals(R.mipmap.notvisible, shadowOf(open.drawable).createdFromResId)

        tab.list.itemOf("M5").findViewById<View>(R.id.iv_message_adapter_staggedgrid_delete).performClick()
        // Delete asks for confirmation. answerDialog presses the dialog's sure button, which sends
        // the delete.
        assertEquals(app.getString(R.string.message_main_fragment_str_delete), answerDialog())
        waitUntil { tab.list.messages().none { it.messageID == "M5" } }
        // The message is gone from the server as well as from the list.
        assertTrue(serverMessages().none { it.messageID == "M5" })
    }

    @Test
    fun guestLeavesAMessageFromAStickersSuccessScreen() {
        // Only the event is loaded here, which fills the database with its photostickers;
        // MainActivity is never built.
        loadEvent(Servers.GUEST, Servers.GUEST_PASSWORD)
        val sticker = CweddingDataBaseHelper.getInstance().initialAllowMainThread(app).photostickerDao
                .getPhotostickerByApplicationID(Servers.EVENT_ID, "9001")
        val success = Robolectric.buildActivity(PhotoStickerSuccessActivity::class.java,
                Intent(app, PhotoStickerSuccessActivity::class.java).putExtra(PhotoStickerSuccessActivity.BUNDLE_PHOTOSTICKER, sticker)).setup().get()
        success.findViewById<View>(R.id.btn_photostickeractivity_success_message).performClick()
        val leave = shadowOf(success).nextStartedActivityForResult
        assertEquals(PhotoStickerMessageActivity::class.java.name, leave.intent.component!!.className)
        val activity = Robolectric.buildActivity(PhotoStickerMessageActivity::class.java, leave.intent).setup().get()
        passTime(100)
        // The add fragment sits directly in this activity's fragment manager, so it is found there
        // rather than through top().
        val add = activity.supportFragmentManager.fragments.first { it is MessageAddFragment }
        // The sticker's photo is already attached, so the preview shows without a camera.
        assertEquals(View.VISIBLE, add.requireView().findViewById<View>(R.id.cv_message_content).visibility)

        add.requireView().type(R.id.et_message_add_content, "Look at our sticker")
        add.requireView().findViewById<View>(R.id.btn_message_add_send).performClick()
        sendCaptcha(activity.supportFragmentManager)
        // After a successful send the activity finishes itself.
        waitUntil { activity.isFinishing }
        // The posted message reuses the sticker's photo URL rather than uploading a new file.
        assertEquals(sticker.photo, serverMessages().first { it.content == "Look at our sticker" }.fileUrl)
        // The message activity's result is returned to the success screen, which is what it reacts
        // to.
        shadowOf(success).receiveResult(leave.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // The queue is cleared, so a null on the next check can only mean the second press started
        // nothing.
        shadowOf(success).clearNextStartedActivities()
        // After one message has been left, the button starts no activity.
        success.findViewById<View>(R.id.btn_photostickeractivity_success_message).performClick() // one message per sticker
        assertNull(shadowOf(success).nextStartedActivity)
    }
}
