package com.wellano.testing

import android.content.Intent
import com.wellano.apilibrary.cwedding.api.CweddingRetrofitFactory
import com.wellano.apilibrary.cwedding.repository.CWeddingRepository_Factory
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.realtouchapilibrary.api.RealtouchRetrofitFactory
import com.wellano.realtouchapilibrary.repository.RealtouchRepository_Factory
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl_Factory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The ways a test comes into an event: as a device that never logged in, or after a login, then through LoadingActivity. */
object Events {
    val cwedding: CweddingApiService get() = CweddingApiServiceImpl_Factory.create(CWeddingRepository_Factory.create()).get()

    /** A device that never logged in: no session kept, and no Bearer token left on the app's clients by an earlier test. */
    fun anonymous() {
        CweddingRetrofitFactory.getInstance().initial()
        RealtouchRetrofitFactory.getInstance().initial()
    }

    /** Logs in through the account API and keeps the session in the preferences, as the app's login does. */
    fun logIn(email: String, password: String): String {
        anonymous()
        val account = RealtouchApiServiceImpl_Factory.create(RealtouchRepository_Factory.create()).get()
        val session = account.login(email, null, password).blockingFirst().body()!!.sessionID!!
        val app = RuntimeEnvironment.getApplication()
        CweddingSharePreference.setLogin(app, true)
        CweddingSharePreference.setSessionID(app, session)
        return session
    }

    /** Opens the event with this code as the event list does (LoadingActivity with the AppInfo extra); MainActivity once loaded. */
    fun enter(code: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val appInfo = cwedding.getSearchApplicationByCode(code, CweddingSharePreference.getSessionID(app)).blockingFirst().result[0]
        val intent = Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, appInfo)
        return mainActivityFrom(Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get())
    }

    /** Lets LoadingActivity load its event and builds the MainActivity it starts. */
    fun mainActivityFrom(loading: LoadingActivity): MainActivity {
        var next: Intent? = null
        waitUntil(30000) {
            passTime(100)
            next = shadowOf(loading).nextStartedActivity
            next != null
        }
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        return mainController.get()
    }

    /** The last MainActivity built, for a test that turns the screen (recreates it). */
    lateinit var mainController: ActivityController<MainActivity>
}
