package com.wellano.cweddingv3.main.content.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageAddFragment
import com.wellano.cweddingv3.ui.dialogfragment.MessageVerifyDialogFragment
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowToast
import java.net.URL
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.apilibrary.cwedding.repository.CWeddingRepository_Factory
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageContentFragment
import com.wellano.cweddingv3.main.content.message.ui.fragment.MessageMainFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.tools.media.video.VideoPlayActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.realtouchapilibrary.repository.RealtouchRepository_Factory
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_Factory
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageTabTest {
    init {
        Servers.standIn
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    /** What logging in leaves behind (InformationActivityPresenter.login200 and the profile it fetches). */
    private fun signIn(user: String, password: String): String {
        val account = RealtouchApiServiceImpl_Factory.create(RealtouchRepository_Factory.create()).get()
        val session = account.login(user, null, password).blockingFirst().body()!!.sessionID!!
        CweddingSharePreference.setLogin(app, true)
        CweddingSharePreference.setSessionID(app, session)
        RealtouchSharePreference.setProflie(app, account.getProfile(session).blockingFirst())
        return session
    }

    /** Event 1001 found by its code, loaded by LoadingActivity, MainActivity's message tab opened. */
    private fun openMessageTab(user: String, password: String): MessageMainFragment {
        val session = signIn(user, password)
        val cwedding = CweddingApiServiceImpl_Factory.create(CWeddingRepository_Factory.create()).get()
        val event = cwedding.getSearchApplicationByCode(Servers.EVENT_CODE, session).blockingFirst().result[0]
        val loading = Robolectric.buildActivity(LoadingActivity::class.java,
                Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, event)).setup().get()
        var next: Intent? = null
        waitUntil { passTime(100); next = shadowOf(loading).nextStartedActivity; next != null }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        passTime(100)
        val tabs = main.findViewById<LinearLayout>(R.id.bottomBar).getChildAt(0) as LinearLayout
        tabs.getChildAt(3).performClick()
        passTime(100)
        return top(main.supportFragmentManager.fragments.first { it is MessageRootFragment }) as MessageMainFragment
    }

    private fun top(root: Fragment): Fragment = root.childFragmentManager.fragments.last { it.isAdded && !it.isHidden }

    private val MessageMainFragment.list get() = requireView().findViewById<RecyclerView>(R.id.rv_message_main)

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.messages() = (adapter as BaseRecyclerViewAdapter<Message, *>).dataList

    /** The list item showing this message, laid out as on screen. */
    private fun RecyclerView.itemOf(messageID: String): View {
        val position = messages().indexOfFirst { it.messageID == messageID }
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Reads the captcha picture as the stand-in drew it, types it (or [typed]) and sends. */
    private fun sendCaptcha(fragments: FragmentManager, typed: String? = null) {
        var dialog: MessageVerifyDialogFragment? = null
        waitUntil {
            dialog = fragments.findFragmentByTag("messageVerifyDialogFragment") as MessageVerifyDialogFragment?
            dialog?.dialog?.isShowing == true && runCatching { dialog!!.captcha }.isSuccess
        }
        val verify = dialog!!
        verify.dialogView.type(R.id.et_messageverify_dialogfragment_capctha, typed ?: Servers.standIn.captchaAnswer(verify.captcha.captchaID)!!)
        verify.dialogView.findViewById<View>(R.id.btn_messageverify_dialogfragment_send).performClick()
    }

    /** A camera app on the device: it answers ACTION_IMAGE_CAPTURE by writing a JPEG to EXTRA_OUTPUT. */
    private fun takePhoto() {
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Test
    fun guestBrowsesMessagesAndOpensTheirPictureAndVideo() {
        val tab = openMessageTab(Servers.GUEST, Servers.GUEST_PASSWORD)
        tab.requireView().findViewById<View>(R.id.iv_headerbar_right).performClick() // grid -> lines
        assertEquals(androidx.recyclerview.widget.LinearLayoutManager::class.java, tab.list.layoutManager!!.javaClass)

        tab.list.itemOf("M3").performClick()
        passTime(500)
        val content = top(tab.parentFragment!!) as MessageContentFragment
        assertEquals("Lovely beach photo", content.requireView().findViewById<TextView>(R.id.tv_message_content_txt).text.toString())
        content.requireView().findViewById<View>(R.id.cv_message_content).performClick()
        val gallery = shadowOf(main).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(content.message.fileUrl, gallery.getStringExtra(ImageGalleryActivity.BUNDLE_URL))

        content.requireView().findViewById<View>(R.id.iv_headerbar_left).performClick()
        passTime(500)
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
        tab.requireView().findViewById<View>(R.id.cv_mssage_main_add).performClick()
        passTime(500)
        val add = top(tab.parentFragment!!) as MessageAddFragment
        takePhoto()
        add.requireView().findViewById<View>(R.id.ll_message_camera).performClick()
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = URL(Servers.standIn.url() + "/files/seed/photo-p2.jpg").readBytes()
        app.contentResolver.openOutputStream(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, Intent())
        assertEquals(View.VISIBLE, add.requireView().findViewById<View>(R.id.cv_message_content).visibility)

        add.requireView().type(R.id.et_message_add_content, "Congrats with a photo")
        add.requireView().findViewById<View>(R.id.btn_message_add_send).performClick()
        sendCaptcha(add.parentFragmentManager)

        waitUntil { tab.isVisible && tab.list.messages().any { it.content == "Congrats with a photo" } }
        val posted = tab.list.messages().first { it.content == "Congrats with a photo" }
        assertEquals("Ben Chen", posted.name)
        assertEquals("3", posted.fileType)
        assertNotNull(BitmapFactory.decodeStream(URL(posted.fileUrl).openStream()))
        assertEquals(app.getString(R.string.message_add_fragment_success), ShadowToast.getTextOfLatestToast())
    }
}
