/*
 * Drives the event screen's first bottom tab end to end under Robolectric. Each test enters an
 * event through LoadingActivity, lets it hand over to MainActivity and taps the bottom bar. It
 * then clicks, types, taps the seat map or pulls to refresh, and checks views, started intents,
 * toasts and the seat JSON stored in the local database. Login state lives in the preferences and
 * in the two Retrofit factory singletons, so @Before clears both clients, and tests that need a
 * session call signIn before openInformationTab. Network replies arrive off the main thread, so
 * most checks poll with waitUntil and passTime. mainController holds the last MainActivity built,
 * which the rotation test recreates.
 */
package com.wellano.cweddingv3.main.content.information

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.wellano.apilibrary.cwedding.api.CweddingRetrofitFactory
import com.wellano.apilibrary.cwedding.api.request.ManageChangeTable
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.apilibrary.cwedding.repository.CWeddingRepository_Factory
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.information.ui.dialogfragment.SeatInfoChangeTableDialogFragment
import com.wellano.cweddingv3.main.content.information.ui.dialogfragment.SeatInfoControlDialogFragment
import com.wellano.cweddingv3.main.content.information.ui.dialogfragment.SeatInfoDialogFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationAlbumContentFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationAlbumFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationContentFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationQrcodeFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationSeatFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationSeatSearchFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.cweddingv3.ui.bottombar.CweddingButtomBar
import com.wellano.realtouchapilibrary.api.RealtouchRetrofitFactory
import com.wellano.realtouchapilibrary.repository.RealtouchRepository_Factory
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_Factory
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import pro.wellano.modular.RobertChou.File.FileModular
import uk.co.senab.photoview.PhotoView
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** Tab 0 of the event's main screen, reached as the app reaches it (LoadingActivity -> MainActivity). */
@RunWith(RobolectricTestRunner::class)
class InformationTabTest {
    init {
        Servers.standIn
    }

    /**
     * The Robolectric application, used as the context for preferences, intents, the database and
     * colour lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Stores a session the way the login presenters' login200 do. */
    private fun signIn(user: String, password: String) {
        // The login reply must carry a body with a sessionID; either !! throws if the login is
        // refused, so the test fails before any UI starts.
        val session = RealtouchApiServiceImpl_Factory.create(RealtouchRepository_Factory.create()).get()
            .login(user, null, password).blockingFirst().body()!!.sessionID!!
        // The session goes into the preferences and also into both Retrofit factories, so requests
        // from either client carry it at once.
        CweddingSharePreference.setLogin(app, true)
        CweddingSharePreference.setSessionID(app, session)
        CweddingRetrofitFactory.getInstance().initialWithToken(session)
        RealtouchRetrofitFactory.getInstance().initialWithToken(session)
    }

    /** A started app process has no session in its HTTP clients (the Retrofit factories outlive a test). */
    @Before
    fun freshProcessHasNoSession() {
        CweddingRetrofitFactory.getInstance().initial()
        RealtouchRetrofitFactory.getInstance().initial()
    }

    /**
     * Looks the event up by its code without a session and takes the first match; an unknown code
     * makes result[0] throw before any activity is built.
     */
    private fun appInfo(code: String): AppInfo =
        CweddingApiServiceImpl_Factory.create(CWeddingRepository_Factory.create()).get()
            .getSearchApplicationByCode(code, null).blockingFirst().result[0]

    /**
     * Reassigned by every openInformationTab call, so after two openings it points at the second
     * MainActivity.
     */
    private lateinit var mainController: ActivityController<MainActivity>

    /** LoadingActivity with the event as the event list hands it over, then the MainActivity it opens, on tab 0. */
    private fun openInformationTab(code: String = Servers.EVENT_CODE, loaded: () -> Unit = {}): MainActivity {
        // setup() runs create, start and resume, so LoadingActivity starts loading the event from
        // the AppInfo extra at once.
        val loading = Robolectric.buildActivity(LoadingActivity::class.java,
            Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, appInfo(code))).setup().get()
        // Polls in 50 ms steps of passed time until LoadingActivity asks to start an activity;
        // peek leaves that intent queued for the build below.
        waitUntil { passTime(50); shadowOf(loading).peekNextStartedActivity() != null }
        // Runs after loading has finished and before MainActivity is created, so a test can change
        // what was stored in between; the default does nothing.
        loaded()
        // nextStartedActivity takes the intent peeked above off the queue, so MainActivity gets
        // exactly the extras LoadingActivity sent.
        mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(loading).nextStartedActivity).setup()
        val main = mainController.get()
        (main.findViewById<CweddingButtomBar>(R.id.bottomBar).getChildAt(0) as LinearLayout).getChildAt(0).performClick()
        // Idles the main looper so the fragment work posted by the click runs before the caller
        // looks for fragments.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun MainActivity.tabs() = findViewById<TabLayout>(R.id.tl_information_mainfragment)

    /** The fragment of this class anywhere in the activity (tab pages are children of the tab's root fragment). */
    private inline fun <reified T : Fragment> MainActivity.fragment(): T = allFragments(supportFragmentManager).filterIsInstance<T>().last()

    /**
     * Depth-first, with each fragment just before its own children, so the deepest or most
     * recently added match comes last; fragment() takes it with last(), which throws
     * NoSuchElementException when nothing matches.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun MainActivity.selectTab(title: String) {
        // The title must match exactly; first() throws if no tab has it, which is how a hidden tab
        // makes a test fail.
        val tabs = tabs()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.itemAt(position: Int): View {
        // A holder exists only once the adapter has data and the list has laid that position out,
        // so this waits for the reply behind the list.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun MainActivity.openSeats(): InformationSeatFragment {
        // selectTab idles first, so the seat page is attached inside the tab's root fragment by
        // the time fragment() searches for it.
        selectTab("Seats")
        return fragment()
    }

    /** A finger tap on the seat map at (x, y) of the map image. */
    private fun InformationSeatFragment.tapMap(x: Float, y: Float) {
        val map = requireView().findViewById<PhotoView>(R.id.pv_seat_main)
        // The map must already hold a BitmapDrawable, meaning the image has loaded; its bitmap
        // gives the image's own pixel size.
        val image = (map.drawable as BitmapDrawable).bitmap
        // displayRect is where the zoomed image sits inside the view, in view pixels.
        val shown = map.displayRect
        // Image pixels map to view pixels by scale and offset: with the 840 px image shown 420 px
        // wide from left 0, table 1's x = 120 becomes 0 + 120 / 840 * 420 = 60.
        val vx = shown.left + x / image.width * shown.width()
        val vy = shown.top + y / image.height * shown.height()
        val t = SystemClock.uptimeMillis()
        // The down and the up share one spot and come 50 ms apart, so there is no movement between
        // them.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0))
        // Gives the tap 500 ms of passed time to be handled, so whatever it opens exists before
        // the caller looks.
        passTime(500)
    }

    /** Tables of the seed's seat map: 160 px squares at x = 40, 240, 440, 640 (y 80). */
    private fun InformationSeatFragment.tapTable(n: Int) = tapMap(120f + 200 * (n - 1), 160f)

    /**
     * A finger pulling the list down from its top, as to refresh it. The spinner tells the app once its view
     * animation has ended (View.onAnimationEnd), which only a drawn frame calls and Robolectric's stand-in
     * animations never do: real view animations, and frames drawn as the screen would, each at its time.
     */
    private fun SwipeRefreshLayout.pullDown() {
        // Switched on only for this gesture; the finally block turns it back off so the setting
        // does not carry into later views or tests.
        ShadowView.setUseRealViewAnimations(true)
        try {
            // The finger starts at mid-width, 10 px below the top of the layout.
            val x = width / 2f
            val t = SystemClock.uptimeMillis()
            dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
            // Ten moves 20 ms apart, 60 px each, drag the finger from y 10 to 610, 600 px in
            // total.
            for (i in 1..10) dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x, 10f + 60f * i, 0))
            // The lift comes at 250 ms, at the last move's position, which ends the pull.
            dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, 610f, 0))
            // An offscreen canvas the size of the whole view tree, to draw frames into.
            val screen = Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888))
            // mAttachInfo belongs to the view tree; its mDrawingTime is the time that drawn view
            // animations take as now.
            val frame = ReflectionHelpers.getField<Any>(rootView, "mAttachInfo")
            // Twenty frames 50 ms apart cover one second, each stamped with the current clock
            // before the whole tree is drawn.
            repeat(20) {
                passTime(50)
                ReflectionHelpers.setField(frame, "mDrawingTime", SystemClock.uptimeMillis())
                rootView.draw(screen)
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }
    }

    /** The shown row of this list whose text view [textId] starts with [text]. */
    private fun RecyclerView.row(textId: Int, text: String): View {
        // Rescans the laid-out children on each poll, and only those, so a row outside the shown
        // part of the list is never found; matching is by prefix, so "Emma Hsu" also finds "Emma
        // Hsu ( 2 )".
        var found: View? = null
        waitUntil {
            found = (0 until childCount).map { getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(textId)?.text?.startsWith(text) == true }
            found != null
        }
        return found!!
    }

    /**
     * Reads every laid-out row without waiting, so callers first wait for a known row with row()
     * (the also{} in the tests); each row must contain textId.
     */
    private fun RecyclerView.texts(textId: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(textId).text.toString() }

    private fun storedGuests(): Map<String, List<Guests>> {
        // Reads the seat JSON the app stored in its local database for the event; the !! fails
        // when no seat info was stored.
        val json = CweddingDataBaseHelper.getInstance().initialAllowMainThread(app).seatInfoDao
            .getSeatInfoByApplicationID(Servers.EVENT_ID)!!.seatJson
        // Keyed by seatID, with a null guest list turned into an empty one; when seat IDs repeat,
        // associate keeps the last. A seat T1 with guests I1 and I2 gives {T1=[I1, I2]}.
        return Gson().fromJson(json, Array<Seat>::class.java).associate { it.seatID!! to it.guests.orEmpty() }
    }

    /**
     * Check-in shows only as text colour, so this compares the view's current colour with the
     * app's focused colour resource.
     */
    private fun TextView.isCheckedInColour() =
        currentTextColor == ContextCompat.getColor(app, R.color.guestselectadapter_txt_focuesed)

    private fun InformationSeatFragment.openSearch(main: MainActivity): View {
        // Clicking the search bar and idling adds the search fragment, which is then looked up
        // across the whole activity.
        requireView().findViewById<View>(R.id.rl_seat_main_search).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.fragment<InformationSeatSearchFragment>().requireView()
    }

    /** The guest's row under the group (first letter or table) headed [group] of this result list. */
    private fun RecyclerView.guest(group: String, name: String): View =
        row(R.id.tv_seat_list_seatname, group).findViewById<RecyclerView>(R.id.rv_seat_adapter).row(R.id.tv_guest_control, name)

    @Test
    fun eventDetailsAndNews() {
        val main = openInformationTab()
        val tabs = main.tabs()
        // Tab titles in order; an event that hides a section drops its title from this list, as
        // the later tests check.
        assertEquals(listOf("Info", "Seats", "Albums", "QR code"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val info = main.fragment<InformationContentFragment>().requireView()
        assertEquals("Amy & Ben Wedding", info.findViewById<TextView>(R.id.tv_information_content_title).text.toString())
        assertEquals("Grand Garden Hotel", info.findViewById<TextView>(R.id.tv_information_content_address_name).text.toString())
        assertEquals("No. 1, Garden Rd., Zhongshan Dist., Taipei", info.findViewById<TextView>(R.id.tv_information_content_realaddress).text.toString())

        // The navigation link opens a map URL whose daddr is the event's latitude and longitude.
        info.findViewById<View>(R.id.tv_information_content_address_nav).performClick()
        val nav = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, nav.action)
        assertEquals("http://maps.google.com/maps?daddr=25.0478,121.5170", nav.dataString)

        val news = info.findViewById<RecyclerView>(R.id.rv_information_content_news).itemAt(0)
        assertEquals("Welcome", news.findViewById<TextView>(R.id.tv_news_adapter_title).text.toString())
        assertEquals("Parking is free at Garden Parking.", news.findViewById<TextView>(R.id.tv_news_adapter_content).text.toString())
        news.findViewById<View>(R.id.iv_news_adapter_image).performClick()
        // This start is read from the application's shadow, not the activity's.
        val gallery = shadowOf(app).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        // Only the file name is checked, so the server's host and port do not matter.
        assertTrue(gallery.getStringExtra(ImageGalleryActivity.BUNDLE_URL)!!.endsWith("/news-n1.jpg"))
    }

    @Test
    fun seatMapShowsTheGuestsOfATappedTableAndRefreshes() {
        // A guest, so tapping a table opens SeatInfoDialogFragment; the host tests get
        // SeatInfoControlDialogFragment instead.
        signIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        val main = openInformationTab()
        val seats = main.openSeats()
        // The seeded map is 840 px wide, the size tapTable's image coordinates are laid out for.
        assertEquals(840, (seats.requireView().findViewById<PhotoView>(R.id.pv_seat_main).drawable as BitmapDrawable).bitmap.width)

        seats.tapTable(2)
        val table = main.fragment<SeatInfoDialogFragment>().requireView()
        assertEquals("Table 2", table.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_name).text.toString())
        // The trailing space is part of the text the dialog builds.
        assertEquals("Children 1 ", table.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_info).text.toString())
        // row() waits for the list to bind, then texts() reads every row; the bracketed number
        // follows the name.
        assertEquals(listOf("David Lee ( 3 ) "),
            table.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).also { it.row(R.id.tv_guest_adapter, "David") }.texts(R.id.tv_guest_adapter))
        // Dismissed so that only one seat dialog is open when table 3 is tapped.
        main.fragment<SeatInfoDialogFragment>().dismiss()

        // the host moves Grace on another phone; a pull on the map brings the new seating
        val host = RealtouchApiServiceImpl_Factory.create(RealtouchRepository_Factory.create()).get()
            .login(Servers.HOST, null, Servers.HOST_PASSWORD).blockingFirst().body()!!.sessionID
        // The host's session is used only for this call, and the app keeps the guest's; invite I6
        // moves from T4 to T3 on the server only, so the phone's stored seating is out of date
        // until refreshed.
        CweddingApiServiceImpl_Factory.create(CWeddingRepository_Factory.create()).get()
            .manageChangeTable(ManageChangeTable.changetable(host, Servers.EVENT_ID, "T4", "T3", "I6", "Grace Wang")).blockingFirst()
        seats.requireView().findViewById<SwipeRefreshLayout>(R.id.swl_seat_main).pullDown()
        // Waits until the refreshed seating has been saved locally before table 3 is tapped.
        waitUntil { storedGuests()["T3"]!!.any { it.inviteID == "I6" } }
        seats.tapTable(3)
        main.fragment<SeatInfoDialogFragment>().requireView().findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment)
            .row(R.id.tv_guest_adapter, "Grace Wang")
    }

    @Test
    fun aSeatMapCutOffMidDownloadIsNotKeptSoTheNextLoadFetchesItAgain() {
        // Port 0 takes any free port on loopback, with a backlog of 5.
        val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress()) // sends the start of the map, then drops the line
        // A daemon thread, so it cannot keep the test JVM alive; once the socket is closed, accept
        // fails and the loop ends.
        thread(isDaemon = true) {
            while (!server.isClosed) runCatching { server.accept() }.getOrNull()?.use { socket ->
                val request = socket.getInputStream().bufferedReader()
                // Skips the request headers up to the blank line.
                while (!request.readLine().isNullOrEmpty()) {}
                // Chunked encoding: the size line promises hex 1000 = 4096 bytes, only 100 zero
                // bytes follow, then use{} closes the socket, so the body ends mid-chunk.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n1000\r\n".toByteArray() + ByteArray(100))
            }
        }
        val map = "http://${server.inetAddress.hostAddress}:${server.localPort}/seat.png"
        // The download must report failure, and afterwards no file may exist for that URL.
        assertFalse(FileModular.downLoadFileToInteral(app, map))
        assertFalse(FileModular.CheckBitmapIsExist(app, map))
        server.close()
    }

    @Test
    fun hostChecksAGuestInAndMovesAnotherToAnotherTable() {
        signIn(Servers.HOST, Servers.HOST_PASSWORD)
        val main = openInformationTab()
        val seats = main.openSeats()

        // Table 1 seats Ben Chen (I1) and Cathy Wu (I2), as the checks below rely on.
        seats.tapTable(1)
        var control = main.fragment<SeatInfoControlDialogFragment>().requireView()
        // A guest is selected by clicking the row's rl_guest_adapter before an action button acts
        // on it.
        control.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).row(R.id.tv_guest_adapter, "Ben Chen").findViewById<View>(R.id.rl_guest_adapter).performClick()
        control.findViewById<View>(R.id.btn_seatinfodialogfragment_control_checkin).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Checked in." }
        // The stored seating marks a check-in with the string "1".
        assertEquals("1", storedGuests()["T1"]!!.single { it.inviteID == "I1" }.checkIn)

        // Tapped again so a fresh control dialog shows the seating after the check-in.
        seats.tapTable(1)
        control = main.fragment<SeatInfoControlDialogFragment>().requireView()
        val guests = control.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment)
        assertTrue(guests.row(R.id.tv_guest_adapter, "Ben Chen").findViewById<TextView>(R.id.tv_guest_adapter).isCheckedInColour())
        guests.row(R.id.tv_guest_adapter, "Cathy Wu").findViewById<View>(R.id.rl_guest_adapter).performClick()
        control.findViewById<View>(R.id.btn_seatinfodialogfragment_control_changetable).performClick()
        // Idles so the change-table dialog opened by the button is added.
        shadowOf(Looper.getMainLooper()).idle()
        val change = main.fragment<SeatInfoChangeTableDialogFragment>().requireView()
        // Target tables are rows in a list with the same id, and the confirm button reuses the
        // control dialog's button id.
        change.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).row(R.id.tv_guest_adapter, "Table 3").findViewById<View>(R.id.rl_guest_adapter).performClick()
        change.findViewById<View>(R.id.btn_seatinfodialogfragment_control_changetable).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "The table has been changed." }
        // The guest must be in the new table and gone from the old one, so a move that only copies
        // fails.
        assertTrue(storedGuests()["T3"]!!.any { it.inviteID == "I2" })
        assertTrue(storedGuests()["T1"]!!.none { it.inviteID == "I2" })

        seats.tapTable(3)
        control = main.fragment<SeatInfoControlDialogFragment>().requireView()
        control.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).row(R.id.tv_guest_adapter, "Cathy Wu")
    }

    @Test
    fun hostFindsAGuestByNameAndChecksThemIn() {
        signIn(Servers.HOST, Servers.HOST_PASSWORD)
        val main = openInformationTab()
        val search = main.openSeats().openSearch(main)
        // No submit is pressed; the results must follow from the typed text alone.
        search.findViewById<EditText>(R.id.tv_seat_search_keyword).setText("Emma")
        val results = search.findViewById<RecyclerView>(R.id.rv_seat_search_byname)
        // By-name results are grouped under the name's first letter, with the bracketed number
        // after the name.
        val emma = results.guest("E", "Emma Hsu ( 2 )")
        assertEquals("Table 4", emma.findViewById<TextView>(R.id.tv_guest_control_table_name).text.toString())

        // The row's control icon checks the guest in directly, without the control dialog.
        emma.findViewById<View>(R.id.iv_guest_control).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Checked in." }
        assertEquals("1", storedGuests()["T4"]!!.single { it.inviteID == "I4" }.checkIn)
        // Looked up again after the check-in; the icon is then INVISIBLE rather than GONE.
        val shown = results.guest("E", "Emma Hsu")
        assertEquals(View.INVISIBLE, shown.findViewById<View>(R.id.iv_guest_control).visibility)
        assertTrue(shown.findViewById<TextView>(R.id.tv_guest_control).isCheckedInColour())
    }

    @Test
    fun albumsAndTheirPhotos() {
        val main = openInformationTab()
        main.selectTab("Albums")
        val albums = main.fragment<InformationAlbumFragment>().requireView()
        waitUntil { !albums.findViewById<SwipeRefreshLayout>(R.id.srl_album).isRefreshing } // invitation/detail/album came back
        // Item 1 is the video entry, marked by its video icon; clicking it opens its link instead
        // of an album.
        val film = albums.findViewById<RecyclerView>(R.id.rv_album).itemAt(1)
        assertEquals(View.VISIBLE, film.findViewById<View>(R.id.iv_album_adapter_video).visibility)
        film.performClick()
        val video = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("https://video.example/amyben", video.dataString)

        val album = albums.findViewById<RecyclerView>(R.id.rv_album).itemAt(0)
        assertEquals("Pre-wedding", album.findViewById<TextView>(R.id.tv_album_adpater_name).text.toString())
        album.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val content = main.fragment<InformationAlbumContentFragment>().requireView()
        assertEquals("Pre-wedding", content.findViewById<HeaderBar>(R.id.hb_albumphoto_content).tvTitle.text.toString())
        // The second photo opens the gallery at index 1 with every photo URL of the album in
        // order; the -1 default makes a missing extra fail.
        content.findViewById<RecyclerView>(R.id.rv_album).itemAt(1).performClick()
        val gallery = shadowOf(app).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(1, gallery.getIntExtra(ImageGalleryActivity.BUNDLE_INDEX, -1))
        assertEquals(listOf("photo-p1.jpg", "photo-p2.jpg"),
            gallery.getStringArrayListExtra(ImageGalleryActivity.BUNDLE_URLS)!!.map { it.substringAfterLast('/') })
    }

    @Test
    fun albumsStopRefreshingWhenTheServerHasNone() {
        val main = openInformationTab()
        // Reads the event's record keyed by EVENT_ID out of Servers.standIn's state by reflection;
        // its albums array is edited in place.
        val event = ReflectionHelpers.getField<Map<String, Any>>(ReflectionHelpers.getField(Servers.standIn, "state"), "events")[Servers.EVENT_ID]
        val albums = ReflectionHelpers.getField<JsonArray>(event, "albums")
        // The array is shared with every later test, so a deep copy is kept for the restore in
        // finally.
        val kept = albums.deepCopy()
        while (albums.size() > 0) albums.remove(0) // the host took them all down
        try {
            main.selectTab("Albums")
            val tab = main.fragment<InformationAlbumFragment>().requireView()
            // Only the spinner stopping is checked: with no albums it must not keep refreshing.
            waitUntil { !tab.findViewById<SwipeRefreshLayout>(R.id.srl_album).isRefreshing }
        } finally {
            // Restored in finally, so a failed wait still leaves the albums for other tests.
            albums.addAll(kept)
        }
    }

    @Test
    fun eventQrCodeAndShare() {
        val main = openInformationTab()
        main.selectTab("QR code")
        val qr = main.fragment<InformationQrcodeFragment>().requireView()
        // Two tab characters separate the label from the event code.
        assertEquals("Event code\t\tAMYBEN", qr.findViewById<TextView>(R.id.tv_information_qrocde_title).text.toString())
        // The QR image arrives after a delay, so this waits for a drawable.
        waitUntil { qr.findViewById<ImageView>(R.id.iv_information_qrocde).drawable != null }

        qr.findViewById<View>(R.id.ll_information_qrocde_share).performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is a link ending in the event code.
        assertEquals("http://share.example/AMYBEN", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    // ---- the rules they rest on

    @Test
    fun searchByTableGroupsItsGuestsAndMovesOneToAnotherTable() {
        signIn(Servers.HOST, Servers.HOST_PASSWORD)
        val main = openInformationTab()
        val search = main.openSeats().openSearch(main)
        // Switches the search to by-table mode, which hides the by-name list.
        search.findViewById<View>(R.id.tv_seat_search_seatorder).performClick()
        assertEquals(View.GONE, search.findViewById<View>(R.id.rv_seat_search_byname).visibility)
        search.findViewById<EditText>(R.id.tv_seat_search_keyword).setText("Table 4")
        val results = search.findViewById<RecyclerView>(R.id.rv_seat_search_bydesk)
        // A table keyword must yield exactly one group, that table.
        assertEquals(listOf("Table 4"), results.also { it.row(R.id.tv_seat_list_seatname, "Table 4") }.texts(R.id.tv_seat_list_seatname))

        // The change icon on a guest row opens the change-table dialog for that guest directly.
        results.guest("Table 4", "Frank Lin").findViewById<View>(R.id.iv_guest_control_change).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val change = main.fragment<SeatInfoChangeTableDialogFragment>().requireView()
        // The change dialog's info line names the guest being moved.
        assertEquals("Frank Lin", change.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_info).text.toString())
        change.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).row(R.id.tv_guest_adapter, "Table 1")
            .findViewById<View>(R.id.rl_guest_adapter).performClick()
        change.findViewById<View>(R.id.btn_seatinfodialogfragment_control_changetable).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "The table has been changed." }
        assertTrue(storedGuests()["T1"]!!.any { it.inviteID == "I5" })

        // The same by-table list, filtered again: Frank must now appear under Table 1.
        search.findViewById<EditText>(R.id.tv_seat_search_keyword).setText("Frank")
        results.guest("Table 1", "Frank Lin")
    }

    @Test
    fun aCheckInTheServerRefusesShowsItsMessageAndKeepsTheSeating() {
        signIn(Servers.HOST, Servers.HOST_PASSWORD)
        val main = openInformationTab()
        val seats = main.openSeats()
        // Snapshot of the stored seating, compared after the refused check-in.
        val before = storedGuests()
        // Done after the seating has loaded, so only the check-in meets the ended session.
        RealtouchApiServiceImpl_Factory.create(RealtouchRepository_Factory.create()).get().logout().blockingFirst() // the session ends

        seats.tapTable(2)
        val control = main.fragment<SeatInfoControlDialogFragment>().requireView()
        control.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).row(R.id.tv_guest_adapter, "David Lee")
            .findViewById<View>(R.id.rl_guest_adapter).performClick()
        control.findViewById<View>(R.id.btn_seatinfodialogfragment_control_checkin).performClick()
        // A refused call shows the server's message in the seat page's messageDialogFragment
        // rather than a toast.
        waitUntil { seats.messageDialogFragment.isAdded }
        assertEquals("Session expired or unknown, please log in again",
            seats.messageDialogFragment.requireView().findViewById<TextView>(R.id.tv_dialogframgnet_message_contnet).text.toString())
        // The stored seating must equal the snapshot.
        assertEquals(before, storedGuests())
    }

    @Test
    fun withoutTheLocationPermissionSearchResultsOfferNoCheckInOrTableChange() {
        // Signed in as the guest, the search rows must hide both the check-in and the change icons
        // (GONE).
        signIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        val main = openInformationTab()
        val search = main.openSeats().openSearch(main)
        search.findViewById<EditText>(R.id.tv_seat_search_keyword).setText("David")
        val david = search.findViewById<RecyclerView>(R.id.rv_seat_search_byname).guest("D", "David Lee")
        assertEquals(View.GONE, david.findViewById<View>(R.id.iv_guest_control).visibility)
        assertEquals(View.GONE, david.findViewById<View>(R.id.iv_guest_control_change).visibility)
    }

    @Test
    fun anEventWithoutSeatInformationHasNoSeatsAndNoNavigation() {
        // The hook deletes the seat rows after LoadingActivity has stored them and before
        // MainActivity is built.
        val main = openInformationTab { // as if the event's details came without their seat part
            CweddingDataBaseHelper.getInstance().initialAllowMainThread(app).seatInfoDao.deleteAllByApplicationID(Servers.EVENT_ID)
        }
        // The Seats tab is gone and the other tabs keep their order.
        assertEquals(listOf("Info", "Albums", "QR code"), (0 until main.tabs().tabCount).map { main.tabs().getTabAt(it)!!.text.toString() })
        assertEquals(View.GONE, main.fragment<InformationContentFragment>().requireView()
            .findViewById<View>(R.id.tv_information_content_address_nav).visibility)
    }

    @Test
    fun seatDialogsOpenWhileTheScreenRotatesAreClosed() {
        signIn(Servers.GUEST, Servers.GUEST_PASSWORD)
        // A guest's seat dialog is left open for the recreate.
        openInformationTab().openSeats().tapTable(2)
        // recreate destroys the activity and builds a new one on the same controller, as a
        // configuration change does.
        mainController.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Searched in the new activity's fragments: the dialog must not come back.
        assertTrue(allFragments(mainController.get().supportFragmentManager).none { it is SeatInfoDialogFragment })

        // A second openInformationTab builds new activities and replaces mainController, so the
        // next recreate hits the host's activity.
        signIn(Servers.HOST, Servers.HOST_PASSWORD)
        val main = openInformationTab()
        main.openSeats().tapTable(1)
        val control = main.fragment<SeatInfoControlDialogFragment>().requireView()
        control.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).row(R.id.tv_guest_adapter, "Ben Chen").findViewById<View>(R.id.rl_guest_adapter).performClick()
        // Leaves the change-table dialog open over the control dialog before the rotation.
        control.findViewById<View>(R.id.btn_seatinfodialogfragment_control_changetable).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        mainController.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(allFragments(mainController.get().supportFragmentManager)
            .none { it is SeatInfoControlDialogFragment || it is SeatInfoChangeTableDialogFragment })
    }

    @Test
    fun subTabsFollowTheEventsMenu() {
        // Another seeded event, whose menu yields only two tabs.
        val main = openInformationTab("CARDAN") // location on but no seat map, albums off
        val tabs = main.tabs()
        assertEquals(listOf("Info", "QR code"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
