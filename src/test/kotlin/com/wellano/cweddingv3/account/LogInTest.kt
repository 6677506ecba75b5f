/*
 * Covers logging in from InformationActivity with an account and password, with a phone number and
 * a picked country code, and through Google, Facebook and LINE. Each path ends in loggedInAs,
 * which waits for the activity to finish and then reads the stored login flag, session ID and
 * profile name. For the third-party paths, the test takes the sign-in activity the screen started
 * for a result and hands a helper-built result back with receiveResult. The refused-login test
 * checks the server's message text word for word, and checks that the login dialog stays open
 * afterwards.
 */
package com.wellano.cweddingv3.account

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ui.activity.InformationActivity
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import com.wellano.testing.Servers
import com.wellano.testing.facebookLoginResult
import com.wellano.testing.find
import com.wellano.testing.googleSignInResult
import com.wellano.testing.message
import com.wellano.testing.Events
import com.wellano.testing.newAccount
import com.wellano.testing.openInformation
import com.wellano.testing.passTime
import com.wellano.testing.startFacebookSdk
import com.wellano.testing.typeLogin
import com.wellano.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logging in from InformationActivity with an account and password, Facebook, Google or LINE. */
@RunWith(RobolectricTestRunner::class)
class LogInTest {
    init {
        Servers.standIn
    }

    /**
     * Runs after every test, pass or fail.
     */
    @After
    fun endTheProcess() = Events.anonymous()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Logging in finishes InformationActivity asynchronously, so the stored state is checked only
     * after isFinishing turns true. The function returns the profile name, and throws if that name
     * is null.
     */
    private fun loggedInAs(info: InformationActivity): String {
        waitUntil { info.isFinishing }
        assertTrue(CweddingSharePreference.isLogin(app)!!)
        assertTrue(CweddingSharePreference.getSessionID(app)!!.isNotEmpty())
        return RealtouchSharePreference.getProfile(app).name!!
    }

    /**
     * Opens the login dialog, lets its transaction run, then clicks the given button inside that
     * dialog.
     */
    private fun InformationActivity.press(button: Int) {
        findViewById<View>(R.id.btn_inforamtionactivity_login).performClick()
        passTime(0)
        dialogFragment.find<View>(button).performClick()
    }

    @Test
    fun logInWithAccountAndPassword() {
        val info = openInformation()
        info.typeLogin(Servers.GUEST, Servers.GUEST_PASSWORD)
        assertEquals("Ben Chen", loggedInAs(info))
    }

    @Test
    fun aRefusedLoginShowsTheServersMessageAndKeepsTheDialog() {
        // Creates the account so that the later wrong password is refused for the password, not
        // for an unknown account.
        newAccount("typo@example.com", "rightpass1")
        val info = openInformation()
        info.typeLogin("", "")
        // The refusal comes back asynchronously, so the test polls until the message dialog is
        // actually showing before reading it.
        waitUntil { info.messageDialogFragment.dialog?.isShowing == true }
        assertEquals("Account and password are required", info.messageDialogFragment.message())
        info.messageDialogFragment.dismiss()

        info.typeLogin("typo@example.com", "wrongpass1")
        waitUntil { info.messageDialogFragment.dialog?.isShowing == true }
        assertEquals("Wrong password (4 tries left)", info.messageDialogFragment.message())
        info.messageDialogFragment.dismiss()

        // The login dialog is still open after a refusal, so only its account field is replaced
        // and its login button pressed again.
        info.dialogFragment.find<TextView>(R.id.et_logindialogfragment_mail).text = "nobody@example.com"
        info.dialogFragment.find<View>(R.id.btn_logindialogfragment_login).performClick()
        waitUntil { info.messageDialogFragment.dialog?.isShowing == true }
        assertEquals("No account nobody@example.com", info.messageDialogFragment.message())
        assertFalse(CweddingSharePreference.isLogin(app)!!)
        // A refused login must leave the login dialog on screen, so the user can correct the input
        // and try again.
        assertTrue(info.dialogFragment.dialog!!.isShowing)
    }

    @Test
    fun aPhoneNumberLogsInWithTheCountryCodePicked() {
        val info = openInformation()
        info.findViewById<View>(R.id.btn_inforamtionactivity_login).performClick()
        passTime(0)
        // An account of digits only is expected to bring up the country-code field, which is
        // asserted a few lines below.
        info.dialogFragment.find<TextView>(R.id.et_logindialogfragment_mail).text = "912345678"
        info.dialogFragment.find<TextView>(R.id.et_logindialogfragment_pwd).text = Servers.HOST_PASSWORD
        val code = info.dialogFragment.find<TextView>(R.id.tv_logindialogfragment_contrycode)
        assertEquals(View.VISIBLE, code.visibility)

        code.performClick() // Hong Kong, where there is no such number
        passTime(0)
        // The same picker fragment is kept and used again for the second choice further down.
        val picker = info.dialogFragment.listScrollDialogFragment
        // Picker index 1 gives "+852", as the next assertion checks; index 0 is used later for the
        // other code.
        picker.find<NumberPicker>(R.id.np_listscroll_dialogfragment_body).value = 1
        picker.find<View>(R.id.btn_listscroll_dialogfragment_sure).performClick()
        assertEquals("+852", code.text.toString())
        info.dialogFragment.find<View>(R.id.btn_logindialogfragment_login).performClick()
        waitUntil { info.messageDialogFragment.dialog?.isShowing == true }
        // With "+852" the same digits are refused, which shows the picked code is sent along with
        // the number.
        assertEquals("No account 912345678", info.messageDialogFragment.message())
        info.messageDialogFragment.dismiss()

        code.performClick() // Taiwan
        passTime(0)
        picker.find<NumberPicker>(R.id.np_listscroll_dialogfragment_body).value = 0
        picker.find<View>(R.id.btn_listscroll_dialogfragment_sure).performClick()
        info.dialogFragment.find<View>(R.id.btn_logindialogfragment_login).performClick()
        // With index 0 picked, the same digits and HOST_PASSWORD log in as the host's profile.
        assertEquals("Amy Lin", loggedInAs(info))
    }

    @Test
    fun logInWithGoogle() {
        val info = openInformation()
        info.press(R.id.btn_logindialogfragment_google)
        // The Google sign-in intent is taken as started for a result, so receiveResult can return
        // the result under the same request.
        val signIn = shadowOf(info).nextStartedActivityForResult
        shadowOf(info).receiveResult(signIn.intent, Activity.RESULT_OK, googleSignInResult("gina.google@example.com"))
        // The expected name is the part of the address before the "@".
        assertEquals("gina.google", loggedInAs(info))
        assertEquals("gina.google@example.com", RealtouchSharePreference.getProfile(app).email)
    }

    @Test
    fun logInWithFacebook() {
        // Called before the activity opens, because the Facebook path goes through the Facebook
        // SDK.
        startFacebookSdk()
        val info = openInformation()
        info.press(R.id.btn_logindialogfragment_fb)
        val login = shadowOf(info).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", login.intent.component!!.className)
        // The Graph-style user object that the Facebook result helper is given. The login is
        // expected to take the profile name from its "name" field.
        val me = JSONObject().put("id", "fb-5001").put("name", "Fiona Fan").put("email", "fiona@example.com")
        shadowOf(info).receiveResult(login.intent, Activity.RESULT_OK, facebookLoginResult(login.intent, me))
        assertEquals("Fiona Fan", loggedInAs(info))
    }

    @Test
    fun logInWithLine() {
        val info = openInformation()
        info.press(R.id.btn_logindialogfragment_line)
        val login = shadowOf(info).nextStartedActivityForResult
        assertEquals(LineLoginApi.ACTION_LOGIN, login.intent.action)
        shadowOf(info).receiveResult(login.intent, Activity.RESULT_OK,
            LineLoginApi.newResultIntent(LineLoginResult.success("U5001", "line-token-5001", null)))
        // The expected name is built from the LINE user ID passed to LineLoginResult.success.
        assertEquals("LINE user U5001", loggedInAs(info))
    }
}
