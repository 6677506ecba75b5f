/*
 * Robolectric tests of registration and of password reset, each reached through a link in the
 * login dialog of InformationActivity. fromLoginDialog opens that dialog, follows the link, builds
 * the started screen and keeps its controller in a field, so a test can recreate the screen later.
 * Registration runs in a fixed order. First the user agrees on the privacy page through a result
 * round trip, then fills in and sends the form. Last, the code that Servers.standIn reports as
 * mailed is typed into the verification dialog. Field errors are read from the latest toast, and
 * server answers from the message dialog's text.
 */
package com.wellano.cweddingv3.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ui.activity.ForgetPasswordAcitivity
import com.wellano.cweddingv3.ui.activity.InformationActivity
import com.wellano.cweddingv3.ui.activity.PrivacyAcitivity
import com.wellano.cweddingv3.ui.activity.RegisterAcitivity
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.cweddingv3.ui.dialogfragment.RegisterVerifyDialogFragment
import com.wellano.testing.Servers
import com.wellano.testing.find
import com.wellano.testing.message
import com.wellano.testing.openInformation
import com.wellano.testing.passTime
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Register and forgotten password, both reached from the login dialog. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * Reading Servers.standIn runs its setup before any screen is built; the tests also ask it for
     * mailed codes and for stored passwords.
     */
    init {
        Servers.standIn
    }

    /** Opens the login dialog in InformationActivity and follows one of its links to the screen it starts. */
    private fun <A : Activity> fromLoginDialog(link: Int, screen: Class<A>): A {
        val info: InformationActivity = openInformation()
        info.findViewById<View>(R.id.btn_inforamtionactivity_login).performClick()
        // passTime(0) runs the work already queued, so the dialog's views exist before the link is
        // looked up.
        passTime(0)
        info.dialogFragment.find<View>(link).performClick()
        val intent = shadowOf(info).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The controller is kept so that theCodeDialogOpenWhileTheScreenTurnsIsClosed can recreate
        // the same screen.
        controller = Robolectric.buildActivity(screen, intent).setup()
        return screen.cast(controller.get())!!
    }

    /**
     * Set only by fromLoginDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<out Activity>

    private fun RegisterAcitivity.agreeToPrivacy() {
        findViewById<View>(R.id.ll_registeractivity_aggree).performClick()
        // The agree row starts the privacy page for a result, and the test builds that page from
        // the same intent.
        val started = shadowOf(this).nextStartedActivityForResult
        val privacy = Robolectric.buildActivity(PrivacyAcitivity::class.java, started.intent).setup().get()
        privacy.findViewById<View>(R.id.btn_privacyactivity_send).performClick()
        assertTrue(privacy.isFinishing)
        // Returning the privacy page's result to the form records the agreement. Without it,
        // sending is refused with the agree message, as checked below.
        shadowOf(this).receiveResult(started.intent, shadowOf(privacy).resultCode, shadowOf(privacy).resultIntent)
    }

    private fun RegisterAcitivity.fill(account: String, password: String, confirm: String) {
        findViewById<TextView>(R.id.et_registeractivity_account).text = account
        findViewById<TextView>(R.id.et_registeractivity_pwd).text = password
        findViewById<TextView>(R.id.et_registeractivity_pwd_confirmm).text = confirm
        // A field that fails its check is expected to raise a toast, and the code dialog does not
        // open.
        findViewById<View>(R.id.btn_registeractivity_send).performClick()
    }

    /** Registers [email] as far as the dialog that asks for the code mailed. */
    private fun registerUpToTheCode(email: String): RegisterAcitivity {
        val register = fromLoginDialog(R.id.btn_logindialogfragment_register, RegisterAcitivity::class.java)
        register.agreeToPrivacy()
        register.fill(email, "secret12", "secret12")
        // The code dialog showing marks the point where a code has been asked for.
        waitUntil { register.diaolg.dialog?.isShowing == true }
        return register
    }

    @Test
    fun registerWithTheCodeMailedAndGoBackToTheEventList() {
        val register = registerUpToTheCode("newcomer@example.com")
        // The code is read back from what Servers.standIn recorded as sent, and !! fails the test
        // if nothing was sent.
        val code = Servers.standIn.lastCodeSentTo("newcomer@example.com")!!
        register.diaolg.find<TextView>(R.id.et_registervify_dialogfragment_checkcode).text = code
        register.diaolg.find<View>(R.id.btn_registervify_dialogfragment_send).performClick()
        waitUntil { register.isFinishing }
        // Registration ends by finishing this screen and starting SearchActivity.
        assertEquals(SearchActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        // The stored password must match the one typed, which shows that the registration reached
        // the server.
        assertTrue(Servers.standIn.passwordMatches("newcomer@example.com", "secret12"))
    }

    @Test
    fun theCodeDialogOpenWhileTheScreenTurnsIsClosed() {
        registerUpToTheCode("turner@example.com")
        // recreate destroys and rebuilds the activity as a rotation would, and controller.get()
        // then returns the new instance.
        controller.recreate()
        passTime(0)
        // No RegisterVerifyDialogFragment may survive the rebuild.
        assertTrue((controller.get() as RegisterAcitivity).supportFragmentManager.fragments.none { it is RegisterVerifyDialogFragment })
    }

    @Test
    fun registerChecksTheFieldsBeforeAskingForACode() {
        val register = fromLoginDialog(R.id.btn_logindialogfragment_register, RegisterAcitivity::class.java)
        // The fields are valid, but sending is still refused because the privacy page was not
        // agreed to.
        register.fill("checked@example.com", "secret12", "secret12")
        assertEquals(register.getString(R.string.registeractivity_str_aggre_failed), ShadowToast.getTextOfLatestToast())

        register.agreeToPrivacy()
        register.fill("not an address", "secret12", "secret12")
        assertEquals(register.getString(R.string.registeractivity_str_account_email_failed), ShadowToast.getTextOfLatestToast())
        // A five-character password is refused with the same remark that a mismatched confirmation
        // gets below.
        register.fill("checked@example.com", "short", "short")
        assertEquals(register.getString(R.string.registeractivity_str_pwd_remark), ShadowToast.getTextOfLatestToast())
        register.fill("checked@example.com", "secret12", "secret13")
        assertEquals(register.getString(R.string.registeractivity_str_pwd_remark), ShadowToast.getTextOfLatestToast())
        // A mismatch also shows the hint under the confirmation field.
        assertEquals(View.VISIBLE, register.findViewById<View>(R.id.tv_registeractivity_pwd_confirmm_hint).visibility)
        passTime(0)
        // After every refusal the code dialog has never had a window, and no code was sent to the
        // address.
        assertNull(register.diaolg.dialog)
        assertNull(Servers.standIn.lastCodeSentTo("checked@example.com"))
    }

    @Test
    fun forgottenPasswordShowsTheServersMessage() {
        val forget = fromLoginDialog(R.id.tv_logindialogfragment_forget, ForgetPasswordAcitivity::class.java)
        forget.findViewById<TextView>(R.id.et_forgetpasswordactivity_account).text = Servers.GUEST
        forget.findViewById<View>(R.id.btn_forgetpasswordactivity_save).performClick()
        waitUntil { forget.messageDialogFragment.dialog?.isShowing == true }
        // The message dialog shows the server's reply text exactly as sent.
        assertEquals("A verification code to reset the password was sent to ${Servers.GUEST}", forget.messageDialogFragment.message())
        assertNotNull(Servers.standIn.lastCodeSentTo(Servers.GUEST))
    }

    @Test
    fun forgottenPasswordByPhoneGoesWithTheCountryCodePickedOrShowsTheServersError() {
        val forget = fromLoginDialog(R.id.tv_logindialogfragment_forget, ForgetPasswordAcitivity::class.java)
        // An account made only of digits makes the country code row visible.
        forget.findViewById<TextView>(R.id.et_forgetpasswordactivity_account).text = "912345678"
        val row = forget.findViewById<View>(R.id.rl_forgetpasswordactivity_countrycode)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick() // Japan
        passTime(0)
        // The picker's value is an index into the country list, and the assertion below expects
        // index 4 to give +81.
        forget.listScrollDialogFragment.find<NumberPicker>(R.id.np_listscroll_dialogfragment_body).value = 4
        forget.listScrollDialogFragment.find<View>(R.id.btn_listscroll_dialogfragment_sure).performClick()
        assertEquals("+81", forget.findViewById<TextView>(R.id.tv_forgetpasswordactivity_countrycode).text.toString())
        forget.findViewById<View>(R.id.btn_forgetpasswordactivity_save).performClick()
        waitUntil { forget.messageDialogFragment.dialog?.isShowing == true }
        // With +81 the server is expected to find no such account and to reply with its error.
        assertEquals("No account 912345678", forget.messageDialogFragment.message())
        forget.messageDialogFragment.dismiss()

        row.performClick() // Taiwan
        passTime(0)
        // Index 0, with the same number, is expected to succeed.
        forget.listScrollDialogFragment.find<NumberPicker>(R.id.np_listscroll_dialogfragment_body).value = 0
        forget.listScrollDialogFragment.find<View>(R.id.btn_listscroll_dialogfragment_sure).performClick()
        forget.findViewById<View>(R.id.btn_forgetpasswordactivity_save).performClick()
        waitUntil { forget.messageDialogFragment.dialog?.isShowing == true }
        assertEquals("A verification code to reset the password was sent to 912345678", forget.messageDialogFragment.message())
    }
}
