package com.wellano.cweddingv3.account

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ui.activity.ChangePasswordActivity
import com.wellano.cweddingv3.ui.activity.ContactAcitivity
import com.wellano.cweddingv3.ui.activity.MemberProfileActivity
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import com.wellano.testing.Servers
import com.wellano.testing.find
import com.wellano.testing.logIn
import com.wellano.testing.message
import com.wellano.testing.Events
import com.wellano.testing.newAccount
import com.wellano.testing.openInformation
import com.wellano.testing.passTime
import com.wellano.testing.shownMessage
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** Change password, member profile, log out and contact us, from InformationActivity. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    init {
        Servers.standIn
    }

    /**
     * Resets to an anonymous user after each test, so one test's login cannot reach the next.
     */
    @After
    fun endTheProcess() = Events.anonymous()

    /**
     * A getter, so it always returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens InformationActivity and follows one of its (shown) links to the screen it starts. */
    private fun <A : Activity> fromInformation(link: Int, screen: Class<A>): A {
        // Asserting isShown before the click catches a link that is hidden for the current user.
        val info = openInformation()
        info.findViewById<View>(link).apply { assertTrue(isShown) }.performClick()
        val intent = shadowOf(info).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Sets the text directly, as typing would, without key events.
     */
    private fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    /**
     * Null until the captcha image has loaded as a bitmap; a new load replaces the drawable
     * object, which the resend check relies on.
     */
    private fun ChangePasswordActivity.captchaShown(): BitmapDrawable? =
        findViewById<ImageView>(R.id.iv_changepasswordactivity_capctha).drawable as? BitmapDrawable

    /**
     * Fills every field before pressing save, so each check the screen makes sees the whole form.
     */
    private fun ChangePasswordActivity.save(old: String, new: String, confirm: String, captcha: String) {
        type(R.id.et_changepassword_orignal, old)
        type(R.id.et_changepassword_new, new)
        type(R.id.et_changepassword_confirm, confirm)
        type(R.id.et_changepasswordactivity_capctha, captcha)
        findViewById<View>(R.id.btn_changepassword_save).performClick()
    }

    @Test
    fun changePassword() {
        newAccount("changer@example.com", "oldpass1")
        logIn("changer@example.com", "oldpass1")
        val change = fromInformation(R.id.tv_inforamtionactivity_edpwd, ChangePasswordActivity::class.java)
        waitUntil { change.captchaShown() != null }
        change.save("oldpass1", "newpass1", "newpass1", Servers.standIn.lastCaptchaAnswer())
        // Finishing is the screen's sign that the server accepted the change.
        waitUntil { change.isFinishing }
        assertTrue(Servers.standIn.passwordMatches("changer@example.com", "newpass1"))
        assertFalse(Servers.standIn.passwordMatches("changer@example.com", "oldpass1"))
    }

    /**
     * A five-character password is refused on the phone; then a wrong captcha is refused by the
     * server, and in both cases the old password stays.
     */
    @Test
    fun changePasswordAsksForSixCharactersAndAServerRefusalKeepsThePassword() {
        newAccount("keeper@example.com", "keeppass1")
        logIn("keeper@example.com", "keeppass1")
        val change = fromInformation(R.id.tv_inforamtionactivity_edpwd, ChangePasswordActivity::class.java)
        waitUntil { change.captchaShown() != null }
        // "short" has five characters, one less than the six required, so no request is sent and
        // the screen stays open.
        change.save("keeppass1", "short", "short", Servers.standIn.lastCaptchaAnswer())
        assertEquals(change.getString(R.string.changepasswordactivity_str_remak), ShadowToast.getTextOfLatestToast())
        assertFalse(change.isFinishing)

        val first = change.captchaShown()
        change.findViewById<View>(R.id.tv_changepasswordactivity_resend).performClick()
        // Compared by identity: a newly loaded image gives a different drawable object.
        waitUntil { change.captchaShown() !== first }
        // The password is valid but the captcha is wrong, so only the server can refuse it.
        change.save("keeppass1", "newpass1", "newpass1", "WRONG")
        waitUntil { shownMessage(change) != null } // the server's refusal is shown and the screen stays
        assertFalse(change.isFinishing)
        assertTrue(Servers.standIn.passwordMatches("keeper@example.com", "keeppass1"))
    }

    /** A photo in the phone's gallery (the media store), as the gallery would hand it over. */
    private fun galleryPhoto(): android.net.Uri {
        // A 120x90 PNG of a single colour, as bytes.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3388CC.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Inserted through the content resolver into the media store's images table, which gives
        // the content URI the gallery would hand over.
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "me.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        app.contentResolver.openOutputStream(uri)!!.use { it.write(png) }
        return uri
    }

    @Test
    fun editTheMemberProfileAndSeeWhatTheServerKept() {
        newAccount("profiler@example.com", "profile1")
        logIn("profiler@example.com", "profile1")
        val profile = fromInformation(R.id.tv_inforamtionactivity_profile, MemberProfileActivity::class.java)
        // The new account's name is expected to start as the part of its address before the @.
        assertEquals("profiler", profile.findViewById<TextView>(R.id.et_memberprofile_name).text.toString())

        profile.type(R.id.et_memberprofile_name, "Pat Profiler")
        profile.findViewById<View>(R.id.ll_memberprofile_woman).performClick()
        profile.type(R.id.et_memberprofile_address, "1 Garden Rd, Taipei")
        profile.findViewById<View>(R.id.et_memberprofile_birth).performClick()
        val birth = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 4 is May, shown as 1990-05-20.
        birth.updateDate(1990, 4, 20)
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        passTime(0)
        assertEquals("1990-05-20", profile.findViewById<TextView>(R.id.et_memberprofile_birth).text.toString())

        profile.findViewById<View>(R.id.cv_memberprofile_icon).performClick() // asks to read the gallery
        val asked = shadowOf(profile).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The permission result is delivered by hand after granting it, which leads the screen to
        // start its gallery pick.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(galleryPhoto()))

        profile.findViewById<View>(R.id.btn_memberprofile_save).performClick()
        val refresh = profile.findViewById<SwipeRefreshLayout>(R.id.swl_memberprofile)
        // The save is finished when the message dialog shows and the refresh spinner has stopped.
        waitUntil { profile.messageDialogFragment.dialog?.isShowing == true && !refresh.isRefreshing }
        assertEquals(profile.getString(R.string.memberprofile_str_save_success), profile.messageDialogFragment.message())
        val kept = RealtouchSharePreference.getProfile(app) // as me/profile answered after the save
        assertEquals("Pat Profiler", kept.name)
        // Choosing the woman option is stored as "2".
        assertEquals("2", kept.sex)
        assertEquals("1990-05-20", kept.birth)
        assertEquals("1 Garden Rd, Taipei", kept.address)
        assertTrue(kept.pic!!.startsWith(Servers.standIn.url() + "/files/"))
        assertEquals("Pat Profiler", profile.findViewById<TextView>(R.id.et_memberprofile_name).text.toString())
    }

    @Test
    fun aProfileWithoutANameIsNotSent() {
        newAccount("nameless@example.com", "nameless1")
        logIn("nameless@example.com", "nameless1")
        val profile = fromInformation(R.id.tv_inforamtionactivity_profile, MemberProfileActivity::class.java)
        // An empty name must be caught on the phone before any request is sent.
        profile.type(R.id.et_memberprofile_name, "")
        profile.findViewById<View>(R.id.btn_memberprofile_save).performClick()
        passTime(0)
        assertEquals(profile.getString(R.string.memberprofile_str_name_hint), profile.messageDialogFragment.message())
        // The kept profile still holds the first name, so nothing was saved.
        assertEquals("nameless", RealtouchSharePreference.getProfile(app).name)
    }

    @Test
    fun logOutClearsTheSessionAndTheLocalData() {
        logIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        val info = openInformation()
        info.findViewById<View>(R.id.btn_inforamtionactivity_logout).apply { assertTrue(isShown) }.performClick()
        passTime(0)
        // The confirming text is checked to be on this button before it is clicked.
        val ok = info.logouHintDialogFragment.find<TextView>(com.wellano.baselibrary.R.id.tv_dialogframgnet_message_cancel)
        assertEquals(info.getString(R.string.messagecheck_dialogfragment_sure), ok.text.toString())
        ok.performClick()

        // After log-out the login flag is false, the session is empty, the preferences file is
        // empty and the database file has been deleted.
        assertFalse(CweddingSharePreference.isLogin(app)!!)
        assertEquals("", CweddingSharePreference.getSessionID(app))
        assertTrue(app.getSharedPreferences("realtouchApi", 0).all.isEmpty())
        assertFalse(app.getDatabasePath("CweddingDataBase4.0").exists())
        assertTrue(info.findViewById<View>(R.id.btn_inforamtionactivity_login).isShown)
        assertFalse(info.findViewById<View>(R.id.ll_inforamtionactivity_realtouch).isShown)
    }

    /**
     * Opens the question picker, sets its NumberPicker to a position and confirms it.
     */
    private fun ContactAcitivity.pickQuestion(position: Int) {
        findViewById<View>(R.id.rl_contactactivity_question).performClick()
        passTime(0)
        listScrollDialogFragment.find<NumberPicker>(R.id.np_listscroll_dialogfragment_body).value = position
        listScrollDialogFragment.find<View>(R.id.btn_listscroll_dialogfragment_sure).performClick()
    }

    @Test
    fun contactUsSendsAReport() {
        val contact = fromInformation(R.id.tv_inforamtionactivity_contact, ContactAcitivity::class.java)
        // Position 2 is expected to show the label "Photo stickers and printing".
        contact.pickQuestion(2)
        assertEquals("Photo stickers and printing", contact.findViewById<TextView>(R.id.tv_contactactivity_question_input).text.toString())
        contact.type(R.id.et_contactactivity_email, "asker@example.com")
        contact.type(R.id.et_contactactivity_content, "The printer is out of paper.")
        contact.findViewById<View>(R.id.btn_contactactivity_send).performClick()
        waitUntil { contact.messageDialogFragment.dialog?.isShowing == true }
        assertEquals(contact.getString(R.string.contactactivity_str_success_content), contact.messageDialogFragment.message())
        val report = Servers.standIn.reports().last()
        assertEquals("contact", report["mode"])
        // The server receives the picker's position as a string, not the label.
        assertEquals("2", report["questionType"]) // the picker's position, as the code sends it
        assertEquals("asker@example.com", report["email"])
        // Only the start of the content is checked, since the sent content has more after the
        // typed text and a newline.
        assertTrue(report["content"]!!.startsWith("The printer is out of paper.\n"))
        contact.messageDialogFragment.dismiss()
        passTime(0)
        // Dismissing the success dialog ends the screen.
        assertTrue(contact.isFinishing)
    }

    /**
     * Each missing or wrong field stops the send with its own toast, one at a time, and no report
     * reaches the server.
     */
    @Test
    fun contactUsAsksForEachMissingField() {
        val contact = fromInformation(R.id.tv_inforamtionactivity_contact, ContactAcitivity::class.java)
        val sent = Servers.standIn.reports().size
        contact.findViewById<View>(R.id.btn_contactactivity_send).performClick()
        assertEquals(contact.getString(R.string.contactactivity_hint_question), ShadowToast.getTextOfLatestToast())
        contact.pickQuestion(0)
        contact.type(R.id.et_contactactivity_email, "not-an-address")
        contact.findViewById<View>(R.id.btn_contactactivity_send).performClick()
        assertEquals(contact.getString(R.string.registeractivity_str_account_email_failed), ShadowToast.getTextOfLatestToast())
        contact.type(R.id.et_contactactivity_email, "asker@example.com")
        // Spaces alone count as empty content.
        contact.type(R.id.et_contactactivity_content, "   ")
        contact.findViewById<View>(R.id.btn_contactactivity_send).performClick()
        assertEquals(contact.getString(R.string.contactactivity_hint_content), ShadowToast.getTextOfLatestToast())
        passTime(0)
        // The server's report count is unchanged, so none of the three attempts was sent.
        assertEquals(sent, Servers.standIn.reports().size)
    }
}
