/*
 * Robolectric tests that build the real service implementations from their Dagger factories and
 * call them against the servers set up by Servers, blocking on each Observable. They check login
 * status codes and the error body, search by event code, storing getDetailAll results in the
 * database, check-in, the success and fail lists of message management, and how CweddingSubscriber
 * passes a failed call to the view. Tests that need a session get one from login first.
 */
package com.wellano.apilibrary

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.request.ManageCheckIn
import com.wellano.apilibrary.cwedding.api.request.ManageMessage
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.repository.CWeddingRepository_Factory
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory
import com.wellano.baselibrary.presenter.BaseView
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.realtouchapilibrary.api.response.LoginErrorResponse
import com.wellano.realtouchapilibrary.repository.RealtouchRepository_Factory
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_Factory
import com.wellano.testing.Servers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Service Impl -> repository -> Retrofit -> the stand-in servers, as Dagger joins them for the presenters. */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {

    /**
     * Init blocks and property initializers run in textual order, so Servers.standIn is evaluated
     * before the two services below are built.
     */
    init {
        Servers.standIn
    }

    /**
     * The generated factories are called directly instead of through a component. Each create
     * takes the repository factory, and get builds a new service on top of it.
     */
    private val cwedding: CweddingApiService = CweddingApiServiceImpl_Factory.create(CWeddingRepository_Factory.create()).get()
    private val account: RealtouchApiService = RealtouchApiServiceImpl_Factory.create(RealtouchRepository_Factory.create()).get()

    /**
     * blockingFirst waits for the first response. If the body or session is missing, the !! makes
     * a failed login throw here instead of passing null on to later calls.
     */
    private fun login(user: String, password: String): String =
        account.login(user, null, password).blockingFirst().body()!!.sessionID!!

    @Test
    fun loginAnswersSessionOrTheErrorCodeTheAppHandles() {
        val ok = account.login(Servers.GUEST, null, Servers.GUEST_PASSWORD).blockingFirst()
        assertEquals(200, ok.code())
        assertTrue(ok.body()!!.sessionID!!.isNotEmpty())

        // A wrong password answers HTTP 461 with a JSON error body whose code field is "461",
        // which Gson reads into LoginErrorResponse. An unknown user answers 460.
        val wrong = account.login(Servers.GUEST, null, "nope").blockingFirst()
        assertEquals(461, wrong.code())
        val error = Gson().fromJson(wrong.errorBody()!!.string(), LoginErrorResponse::class.java)
        assertEquals("461", error.code)

        assertEquals(460, account.login("nobody@example.com", null, "whatever").blockingFirst().code())
    }

    @Test
    fun searchByCodeFindsTheEventOrNothing() {
        val found = cwedding.getSearchApplicationByCode(Servers.EVENT_CODE, null).blockingFirst()
        assertEquals(Servers.EVENT_ID, found.result[0].applicationID)
        // An unknown code gives an empty result list rather than an error.
        assertTrue(cwedding.getSearchApplicationByCode("NOSUCH", null).blockingFirst().result.isEmpty())
    }

    @Test
    fun detailAllIsStoredInTheDatabase() {
        val session = login(Servers.GUEST, Servers.GUEST_PASSWORD)
        // The call passes the event ID and the session, and leaves the remaining five arguments
        // null.
        val detail = cwedding.getDetailAll(Servers.EVENT_ID, session, null, null, null, null, null).blockingFirst()

        // The database comes from initialAllowMainThread. The information and seat parts of the
        // answer are inserted and then read back by event ID to compare the stored code and seat
        // JSON.
        val db = CweddingDataBaseHelper.getInstance().initialAllowMainThread(RuntimeEnvironment.getApplication())
        db.informationDao.insert(detail.information!!)
        db.seatInfoDao.insertSeatInfo(detail.seat!!)
        assertEquals(Servers.EVENT_CODE, db.informationDao.getInformation(Servers.EVENT_ID)!!.code)
        assertEquals(detail.seat!!.seatJson, db.seatInfoDao.getSeatInfoByApplicationID(Servers.EVENT_ID)!!.seatJson)
    }

    @Test
    fun checkInMarksTheGuestAtTheSeat() {
        val session = login(Servers.HOST, Servers.HOST_PASSWORD)
        // Checks in invite I3 at seat T2. The answer carries the updated seat list, in which that
        // invite's checkIn is "1".
        val answer = cwedding.manageCheckIn(ManageCheckIn.checkin(session, Servers.EVENT_ID, "T2", "I3", "David")).blockingFirst()
        val david = answer.seat!!.seat!!.first { it.seatID == "T2" }.guests!!.first { it.inviteID == "I3" }
        assertEquals("1", david.checkIn)
    }

    @Test
    fun manageCallsAnswerSuccessAndFailLists() {
        val guest = login(Servers.GUEST, Servers.GUEST_PASSWORD)
        // A guest deleting message M1 is refused: the success list is empty and the fail entry
        // carries an error. The host editing M1 with "1" then succeeds with no failures.
        val refused = cwedding.manageMessage(ManageMessage.deleteMessage(guest, Servers.EVENT_ID, "M1")).blockingFirst()
        assertTrue(refused.success.isNullOrEmpty())
        assertNotNull(refused.fail!![0].error)

        val host = login(Servers.HOST, Servers.HOST_PASSWORD)
        val hidden = cwedding.manageMessage(ManageMessage.editMessage(host, Servers.EVENT_ID, "M1", "1")).blockingFirst()
        assertEquals("M1", hidden.success!![0].messageID)
        assertTrue(hidden.fail.isNullOrEmpty())
    }

    @Test
    fun aFailedCallShowsTheServersErrorBody() {
        val shown = ArrayList<String?>()
        // Only onErrorShow records anything. Every other BaseView member does nothing, so only the
        // error path is observed.
        val view = object : BaseView {
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun onErrorShow(eror: String?) { shown.add(eror) }
            override fun showMessageOnce() {}
            override fun showMessageDialog(title: String?, message: String, onCancel: (() -> Unit)?, onSure: (() -> Unit)?) {}
            override fun showMessageDialog(title: String?, message: String, cancelTxt: String?, onCancel: (() -> Unit)?, sureTxt: String?, onSure: (() -> Unit)?, onDismiss: (() -> Unit)?) {}
            override fun showMessageDialog(title: String?, message: String, cancelTxt: String?, onCancel: (() -> Unit)?, sureTxt: String?, onSure: (() -> Unit)?) {}
            override fun getMessageDialog() = MessageDialogFragment()
            override fun showNetworkFailed() {}
        }
        // With no session and an unknown event the server answers 404, and CweddingSubscriber
        // hands onErrorShow one text starting with "code:404 ". The assertions run right after
        // subscribe, so they expect that call to have already happened.
        cwedding.getDetailAll("no-such-event", null, null, null, null, null, null).subscribe(CweddingSubscriber(view) {})
        assertEquals(1, shown.size)
        assertTrue(shown[0]!!.startsWith("code:404 "))
    }
}
