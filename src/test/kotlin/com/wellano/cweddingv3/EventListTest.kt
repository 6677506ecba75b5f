/*
 * Robolectric tests of the event list screen, of searching an event by its code, and of the
 * loading screen that hands an event to the main screen. Each test builds activities directly,
 * then polls with waitUntil until the asynchronous result shows up in the views, the fragment
 * manager or the shared preference. Started activities are read from Robolectric's shadow queue,
 * and reading one consumes it, so a test must take the intent it expects before any other check
 * does. The listed and startedAfter helpers read the search adapter's rows and the next started
 * intent. The loader and load helpers build a LoadingActivity around a bare AppInfo that carries
 * only an application ID.
 */
package com.wellano.cweddingv3

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.common.fragmentation.BaseLazyMainFragment
import com.wellano.cweddingv3.main.content.liveEvent.LievEventRootFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.cweddingv3.ui.adapter.ApplicationAdapter
import com.wellano.cweddingv3.ui.bottombar.CweddingButtomBar
import com.wellano.testing.Events
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro.wellano.cwedding.R

/** The event list, search by code, loading an event into the main screen. */
@RunWith(RobolectricTestRunner::class)
class EventListTest {
    /**
     * Reading Servers.standIn in the initializer runs its setup before any activity is built.
     * JUnit creates a new instance for each test method, so this happens once per test.
     */
    init {
        Servers.standIn
    }

    /**
     * The application of the current Robolectric sandbox, used for the DAO, the shared preference
     * and the intents.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Reads the rows from the ApplicationAdapter behind the result list rather than from rendered
     * views, so the data is visible before the RecyclerView lays anything out. The cast fails if
     * the list has another adapter.
     */
    private fun listed(search: SearchActivity): List<AppInfo> =
        (search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_searchactivity_lists).adapter as ApplicationAdapter).dataList

    /**
     * Advances the clock 100 ms on each poll until the activity has started something, then
     * consumes that intent. The loop only peeks, so the intent stays queued until the return.
     */
    private fun startedAfter(activity: android.app.Activity): Intent {
        waitUntil { passTime(100); shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun signedInListComesFromTheServer() {
        // Once the guest is logged in, the list is expected to come from the server, where this
        // event's type is friend.
        Events.logIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        waitUntil { listed(search).isNotEmpty() }
        // single fails if the event is missing or listed twice.
        val event = listed(search).single { it.applicationID == Servers.EVENT_ID }
        assertEquals("friend", event.appType)
    }

    @Test
    fun anonymousListRefreshesTheStoredEventsLiveOnesFirst() {
        // initialAllowMainThread lets the test write to the database on the test thread before the
        // screen opens.
        val dao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context).appInfoDao
        // Two events are stored with an old title and old timestamps, and the screen is expected
        // to replace both titles.
        dao.insert(AppInfo("1002", "", "", "old title", "2000-01-01 00:00:00", "2000-01-01 00:00:00"))
        dao.insert(AppInfo(Servers.EVENT_ID, "", "", "old title", "2000-01-01 00:00:00", "2000-01-01 00:00:00"))
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Waiting on the size alone would already pass on the stored rows, so the wait also
        // requires every old title to be gone.
        waitUntil { listed(search).size == 2 && listed(search).none { it.title == "old title" } }
        // Servers.EVENT_ID was inserted second but must be listed first.
        assertEquals(listOf(Servers.EVENT_ID, "1002"), listed(search).map { it.applicationID })
    }

    @Test
    fun searchByCodeOpensTheAccessDialogThenLoadsTheEvent() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<TextView>(R.id.et_searchactivity_input).text = Servers.EVENT_CODE
        search.findViewById<View>(R.id.iv_searchactivity_search).performClick()
        // The access dialog is looked up by its fragment tag and exists only after the search has
        // finished.
        waitUntil { search.supportFragmentManager.findFragmentByTag("access") != null }
        val dialog = search.supportFragmentManager.findFragmentByTag("access") as DialogFragment
        dialog.requireView().findViewById<Button>(R.id.btn_activityaccessdialogfragment_enter).performClick()
        // Clicking enter is expected to start LoadingActivity at once, so no wait comes before the
        // intent is read.
        val next = shadowOf(search).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, next.component!!.className)
        // The AppInfo travels as a Serializable extra under LoadingActivity.BUNDLE_DATA.
        assertEquals(Servers.EVENT_ID, (next.getSerializableExtra(LoadingActivity.BUNDLE_DATA) as AppInfo).applicationID)
    }

    @Test
    fun unknownCodeShowsTheNotFoundMessage() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // A code the server is expected not to know.
        search.findViewById<TextView>(R.id.et_searchactivity_input).text = "NOSUCH"
        search.findViewById<View>(R.id.iv_searchactivity_search).performClick()
        waitUntil { search.messageDialogFragment.isAdded }
        val text = search.messageDialogFragment.requireView().findViewById<TextView>(R.id.tv_dialogframgnet_message_contnet).text
        // The text is compared with the string resource rather than with literal text.
        assertEquals(search.getString(R.string.searchactivity_str_failed), text.toString())
    }

    /**
     * Builds the activity without creating it, so a test can drive its lifecycle itself. The
     * AppInfo carries the ID and empty strings in its other five fields.
     */
    private fun loader(applicationID: String) = Robolectric.buildActivity(LoadingActivity::class.java,
        Intent(context, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, AppInfo(applicationID, "", "", "", "", "")))

    /**
     * setup creates, starts and resumes the loader in one call.
     */
    private fun load(applicationID: String): LoadingActivity = loader(applicationID).setup().get()

    @Test
    fun loadingAnEventOpensTheMainScreenOnItsThirdTabWithTabsFromTheMenu() {
        val loading = load(Servers.EVENT_ID)
        // The start happens only after simulated time passes, which is why startedAfter advances
        // the clock.
        val next = startedAfter(loading)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The loaded event must be stored as the current application ID in the shared preference.
        assertEquals(Servers.EVENT_ID, CweddingSharePreference.getCurrentApplicationID(context))

        // The intent sent by LoadingActivity is reused to build MainActivity, so the main screen
        // receives the same extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The bottom bar's first child is the row of tabs, and five tabs are expected.
        val tabs = (main.findViewById<CweddingButtomBar>(R.id.bottomBar).getChildAt(0) as android.widget.LinearLayout)
        assertEquals(5, tabs.childCount)
        assertEquals(View.VISIBLE, tabs.getChildAt(3).visibility) // the event's menu has messages on
        // Only non-hidden BaseLazyMainFragment instances are counted, so the single one left shows
        // the selected tab, expected to be LievEventRootFragment.
        val shown = main.supportFragmentManager.fragments.filter { it is BaseLazyMainFragment && !it.isHidden }
        assertEquals(listOf(LievEventRootFragment::class.java), shown.map { it.javaClass })
    }

    @Test
    fun aLoadErrorGoesBackToTheEventList() {
        // An ID the server does not know makes the load fail.
        val loading = load("no-such-event")
        // Advancing 100 ms on each poll lets the load's timed work run until the error dialog is
        // added.
        waitUntil { passTime(100); loading.messageDialogFragment.isAdded }
        loading.messageDialogFragment.requireView().findViewById<View>(R.id.tv_dialogframgnet_message_sure).performClick()
        assertEquals(SearchActivity::class.java.name, startedAfter(loading).component!!.className)
        // After the error the current application ID is expected to be empty, so no event stays
        // selected.
        assertEquals("", CweddingSharePreference.getCurrentApplicationID(context))
    }

    @Test
    fun leavingTheLoadingScreenOpensNoEvent() {
        // Kept as a controller rather than an activity, so the test can pause, stop and destroy
        // it.
        val loading = loader(Servers.EVENT_ID).setup()
        waitUntil { CweddingSharePreference.getCurrentApplicationID(context) == Servers.EVENT_ID } // loaded; the bar has not moved yet
        loading.pause().stop().destroy() // the user leaves
        // Five simulated seconds pass after destroy, and even then no start is allowed.
        passTime(5000)
        assertNull(shadowOf(loading.get()).nextStartedActivity)
    }
}
