package com.wellano.cweddingv3.account

import android.content.Intent
import android.view.View
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ui.activity.LicenseActivity
import com.wellano.cweddingv3.ui.activity.SplashActivity
import com.wellano.testing.Servers
import com.wellano.testing.find
import com.wellano.testing.logIn
import com.wellano.testing.message
import com.wellano.testing.Events
import com.wellano.testing.openInformation
import com.wellano.testing.passTime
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

/** Clear local data, and the licence page and outside links, from InformationActivity. */
@RunWith(RobolectricTestRunner::class)
class InformationLinksTest {
    /**
     * JUnit builds a new instance for each test, so this runs before every test. The value of
     * Servers.standIn is discarded, so only what reading it sets up matters.
     */
    init {
        Servers.standIn
    }

    /**
     * JUnit runs this after every test, including one that failed, so the next test does not start
     * from this one's state.
     */
    @After
    fun endTheProcess() = Events.anonymous()

    /**
     * A getter rather than a stored value, so each read returns the application Robolectric set up
     * for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun clearLocalDataRestartsAtTheSplash() {
        logIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        // Seeds the AutoPrint preferences so the check after clearing can show that this file was
        // emptied too.
        app.getSharedPreferences("AutoPrint", 0).edit().putString("ip", "127.0.0.1").commit()
        val info = openInformation() // the event list has stored the guest's events by now
        // Checks that the database exists before clearing, so its absence afterwards proves the
        // clear step deleted it.
        assertTrue(app.getDatabasePath("CweddingDataBase4.0").exists())
        info.findViewById<View>(R.id.tv_inforamtionactivity_clear).performClick()
        // DialogFragment.show commits its transaction asynchronously, so zero time is passed
        // before the dialog's message is read.
        passTime(0)
        assertEquals(info.getString(R.string.informationactivity_str_clear_hint1), info.messageDialogFragment.message())
        info.messageDialogFragment.find<View>(com.wellano.baselibrary.R.id.tv_dialogframgnet_message_sure).performClick()

        // isLogin returns a nullable Boolean, and the !! makes a null result fail the test instead
        // of passing silently.
        assertFalse(CweddingSharePreference.isLogin(app)!!)
        // All three preference files must be empty, so a file that was missed fails and the
        // assertion message names it.
        listOf(CweddingSharePreference.TABLENAME, "realtouchApi", "AutoPrint").forEach {
            assertTrue(it, app.getSharedPreferences(it, 0).all.isEmpty())
        }
        assertFalse(app.getDatabasePath("CweddingDataBase4.0").exists())
        // nextStartedActivity removes the intent it returns from the queue, so each intent can be
        // read only once.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun licencePageAndOutsideLinks() {
        val info = openInformation()
        info.findViewById<View>(R.id.tv_inforamtionactivity_license).performClick()
        // Robolectric only records the start of an activity, so the licence screen is built from
        // the recorded intent to run with the same extras.
        val licence = Robolectric.buildActivity(LicenseActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        licence.findViewById<View>(R.id.iv_headerbar_left).performClick()
        // The header bar's left button is expected to finish the licence screen.
        assertTrue(licence.isFinishing)

        // Each link view is paired with the string resource holding its URL, so the expected
        // address comes from the app's own resources.
        mapOf(R.id.tv_inforamtionactivity_website to R.string.web_cwedding, R.id.tv_inforamtionactivity_fb to R.string.web_cwedding_fb,
            R.id.tv_inforamtionactivity_rank to R.string.web_store).forEach { (link, url) ->
            info.findViewById<View>(link).performClick()
            // Because each read takes the intent off the queue, every pass of the loop sees the
            // intent from its own click.
            val opened = shadowOf(info).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(info.getString(url), opened.dataString)
        }
    }
}
