/*
 * Starts event 1001 the way the event list does, through LoadingActivity, then opens MainActivity
 * and moves to its settings tab. Every test begins in openSettings, which waits for
 * LoadingActivity to start MainActivity and then builds it from that intent. It then finds
 * SettingMainFragment inside SettingRootFragment's child manager. The logins from the settings tab
 * share reloadsTheEvent: MainActivity must finish and start LoadingActivity again for the same
 * event. Other tests cover logout, refresh, changing event, and the links to account screens and
 * outside pages.
 */
package com.wellano.cweddingv3.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.setting.SettingRootFragment
import com.wellano.cweddingv3.main.content.setting.ui.fragment.SettingMainFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.ChangePasswordActivity
import com.wellano.cweddingv3.ui.activity.ContactAcitivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.activity.MemberProfileActivity
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import com.wellano.testing.Servers
import com.wellano.testing.facebookLoginResult
import com.wellano.testing.find
import com.wellano.testing.googleSignInResult
import com.wellano.testing.logIn
import com.wellano.testing.Events
import com.wellano.testing.passTime
import com.wellano.testing.startFacebookSdk
import com.wellano.testing.waitUntil
import org.json.JSONObject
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

/** The settings tab (tab 4 of MainActivity): refresh / change event, and the account screens from there. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    init {
        Servers.standIn
    }

    /**
     * Runs after each test even when it fails.
     */
    @After
    fun endTheProcess() = Events.anonymous()

    /**
     * Read anew each time, so it always gives the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Event 1001 loaded through LoadingActivity, as the event list starts it; MainActivity on its settings tab. */
    private fun openSettings(): Pair<MainActivity, SettingMainFragment> {
        // LoadingActivity gets the event as a serialised AppInfo extra under BUNDLE_DATA, carrying
        // only the application ID.
        val event = AppInfo().apply { applicationID = Servers.EVENT_ID }
        val loading = Robolectric.buildActivity(LoadingActivity::class.java,
            Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, event)).setup().get()
        // Each poll moves the clock by 200 ms. peekNextStartedActivity leaves the intent queued,
        // so the next line can still take it.
        waitUntil { passTime(200); shadowOf(loading).peekNextStartedActivity() != null } // its progress bar runs on
        val intent = shadowOf(loading).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The tab views are children of the bottom bar's first child. Index 4 is the fifth tab,
        // the settings tab.
        val tabs = main.findViewById<LinearLayout>(R.id.bottomBar).getChildAt(0) as LinearLayout
        tabs.getChildAt(4).performClick()
        passTime(0)
        // single() fails unless exactly one fragment of each type is attached, so a missing or
        // duplicated fragment fails here rather than later.
        val root = main.supportFragmentManager.fragments.filterIsInstance<SettingRootFragment>().single()
        return main to root.childFragmentManager.fragments.filterIsInstance<SettingMainFragment>().single()
    }

    private fun SettingMainFragment.press(button: Int) {
        // performClick also works on hidden views, so isShown is asserted first; a hidden login
        // button then fails the test instead of being clicked.
        requireView().findViewById<View>(R.id.btn_settingmain_fragment_login).apply { assertTrue(isShown) }.performClick()
        passTime(0)
        loginDialogFragment.find<View>(button).performClick()
    }

    /**
     * Same steps as the login dialog in InformationActivity, but through the fragment's
     * loginDialogFragment.
     */
    private fun SettingMainFragment.typeLogin(account: String, password: String) {
        requireView().findViewById<View>(R.id.btn_settingmain_fragment_login).apply { assertTrue(isShown) }.performClick()
        passTime(0)
        loginDialogFragment.find<TextView>(R.id.et_logindialogfragment_mail).text = account
        loginDialogFragment.find<TextView>(R.id.et_logindialogfragment_pwd).text = password
        loginDialogFragment.find<View>(R.id.btn_logindialogfragment_login).performClick()
    }

    /** After logging in from the settings tab, the event is loaded again. */
    private fun reloadsTheEvent(main: MainActivity): String {
        // A login from the tab finishes MainActivity asynchronously, so the test waits before
        // reading the restart intent.
        waitUntil { main.isFinishing }
        val reload = shadowOf(main).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, reload.component!!.className)
        // The extra must be an AppInfo with the same event ID; any other type throws on the cast.
        assertEquals(Servers.EVENT_ID, (reload.getSerializableExtra(LoadingActivity.BUNDLE_DATA) as AppInfo).applicationID)
        assertTrue(CweddingSharePreference.isLogin(app)!!)
        return RealtouchSharePreference.getProfile(app).name!!
    }

    @Test
    fun logInFromTheSettingsTab() {
        val (main, settings) = openSettings()
        settings.typeLogin(Servers.HOST, Servers.HOST_PASSWORD)
        assertEquals("Amy Lin", reloadsTheEvent(main))
    }

    @Test
    fun logInWithGoogleFromTheSettingsTab() {
        val (main, settings) = openSettings()
        settings.press(R.id.btn_logindialogfragment_google)
        val signIn = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, googleSignInResult("gus.google@example.com"))
        assertEquals("gus.google", reloadsTheEvent(main))
    }

    @Test
    fun logInWithFacebookFromTheSettingsTab() {
        startFacebookSdk()
        val (main, settings) = openSettings()
        settings.press(R.id.btn_logindialogfragment_fb)
        val login = shadowOf(main).nextStartedActivityForResult
        val me = JSONObject().put("id", "fb-5002").put("name", "Felix Fan").put("email", "felix@example.com")
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, facebookLoginResult(login.intent, me))
        assertEquals("Felix Fan", reloadsTheEvent(main))
    }

    @Test
    fun logInWithLineFromTheSettingsTab() {
        val (main, settings) = openSettings()
        settings.press(R.id.btn_logindialogfragment_line)
        val login = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK,
            LineLoginApi.newResultIntent(LineLoginResult.success("U5002", "line-token-5002", null)))
        assertEquals("LINE user U5002", reloadsTheEvent(main))
    }

    @Test
    fun logOutFromTheSettingsTab() {
        // Logged in first, so the settings tab opens in its logged-in state and shows the logout
        // button.
        logIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        val (main, settings) = openSettings()
        settings.requireView().findViewById<View>(R.id.btn_settingmain_fragment_logout).apply { assertTrue(isShown) }.performClick()
        passTime(0)
        settings.logouHintDialogFragment.find<View>(com.wellano.baselibrary.R.id.tv_dialogframgnet_message_cancel).performClick()
        assertFalse(CweddingSharePreference.isLogin(app)!!)
        // Logging out is expected to empty the realtouchApi preferences, delete the database, and
        // send the user to the event list.
        assertTrue(app.getSharedPreferences("realtouchApi", 0).all.isEmpty())
        assertFalse(app.getDatabasePath("CweddingDataBase4.0").exists())
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun refreshReloadsTheEventAndChangeGoesBackToTheEventList() {
        val (main, settings) = openSettings()
        settings.requireView().findViewById<View>(R.id.ll_settingmain_fragment_refresh).performClick()
        // Refresh restarts LoadingActivity right away with the same event, so no wait is needed
        // here.
        val reload = shadowOf(main).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, reload.component!!.className)
        assertEquals(Servers.EVENT_ID, (reload.getSerializableExtra(LoadingActivity.BUNDLE_DATA) as AppInfo).applicationID)
        // The stored current application ID is expected to be an empty string after refresh, and
        // again after change below.
        assertEquals("", CweddingSharePreference.getCurrentApplicationID(app))
        assertTrue(main.isFinishing)

        // The first MainActivity is finishing, so a second one is opened to test the change
        // button.
        val (other, again) = openSettings()
        again.requireView().findViewById<View>(R.id.ll_settingmain_fragment_change).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
        assertEquals("", CweddingSharePreference.getCurrentApplicationID(app))
        assertTrue(other.isFinishing)
    }

    @Test
    fun theSettingsTabOpensTheAccountScreensAndTheOutsideLinks() {
        logIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        val (main, settings) = openSettings()
        val view = settings.requireView()
        // Needs the login done at the start of this test. Each account link must be shown, then
        // start its own screen.
        mapOf(R.id.tv_settingmain_fragment_profile to MemberProfileActivity::class.java,
            R.id.tv_settingmain_fragment_edpwd to ChangePasswordActivity::class.java,
            R.id.tv_settingmain_fragment_contact to ContactAcitivity::class.java).forEach { (link, screen) ->
            view.findViewById<View>(link).apply { assertTrue(isShown) }.performClick()
            // nextStartedActivity takes this click's intent off the queue, so the next pass reads
            // only its own.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // Six link views lead to three URLs: each outside link has an ll_ and a tv_ view, and both
        // must open the same address.
        mapOf(R.id.ll_settingmain_fragment_web to R.string.web_cwedding, R.id.ll_settingmain_fragment_fans to R.string.web_cwedding_fb,
            R.id.ll_settingmain_fragment_rank to R.string.web_store, R.id.tv_settingmain_fragment_website to R.string.web_cwedding,
            R.id.tv_settingmain_fragment_fb to R.string.web_cwedding_fb, R.id.tv_settingmain_fragment_rating to R.string.web_store
        ).forEach { (link, url) ->
            view.findViewById<View>(link).performClick()
            val opened = shadowOf(main).nextStartedActivity
            // Each link must open an ACTION_VIEW intent whose data is the URL from the app's
            // string resource.
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(main.getString(url), opened.dataString)
        }
    }
}
