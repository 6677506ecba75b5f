/*
 * Logs users in and out of the Realtouch service and keeps the app's session state in step with
 * the result. Each method that makes a request first checks the network and returns quietly if
 * there is none, then runs an Observable through execute bound to lifecycleProvider. A password
 * login, once accepted, goes through login200, which stores the login flag and session ID,
 * re-initialises both Retrofit factories with the token and then calls getMemberProfile.
 * getMemberProfile reads the session ID back from preferences, so it must run after that ID is
 * stored. logOut clears local state only, while logoutServer and the social logins pass their
 * responses to separate subscriber classes.
 */
package com.wellano.cweddingv3.presenter

import android.content.Context
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.linecorp.linesdk.auth.LineLoginResult
import com.wellano.apilibrary.cwedding.api.CweddingRetrofitFactory
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.InformationActivityView
import com.wellano.realtouchapilibrary.api.RealtouchRetrofitFactory
import com.wellano.realtouchapilibrary.api.response.LoginResponse
import com.wellano.realtouchapilibrary.entity.Profile
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

class InformationActivityPresenter @Inject constructor() :
    BasePresenter<InformationActivityView>() {

    /**
     * Injected, so it must be set by the injector before any method that uses it runs.
     */
    @Inject
    lateinit var apiService: CweddingApiService

    @Inject
    lateinit var realtouchApiService: RealtouchApiService //RealtouchAPI微服務

    /**
     * Password login: the success codes 200, 220, 221 and 222 are all handled the same way through
     * login200. Error bodies are parsed for code and message, which are shown for 460, 461, 464
     * and 400. Any other status code, success or error, leads to no action here.
     */
    fun login(account: String, countryCode: String?, pwd: String) {
        // When checkNetWork(true) is false, no request is sent and the view receives nothing from
        // this method.
        if (!checkNetWork(true)) { //如果沒有網路
            return
        }
        val obs: Observable<Response<LoginResponse>> =
            realtouchApiService.login(account, countryCode, pwd)

        execute(obs,
            object : CweddingSubscriber<Response<LoginResponse>>(mView, {}) {
                override fun onNext(res: Response<LoginResponse>?) {
                    res?.let {
                        // Retrofit treats any 200–299 status as successful, so a 201 enters this
                        // branch but matches no case in the when.
                        if (res.isSuccessful) {
                            when (res.code()) {
                                200 -> {
                                    // Both the body and its sessionID are asserted non-null with
                                    // !!, so a null here throws inside onNext and login200 is not
                                    // reached.
                                    val sessionID = res.body()!!.sessionID!!
                                    login200(sessionID)
                                }
                                220 -> {
                                    val sessionID = res.body()!!.sessionID!!
                                    login200(sessionID)
                                }
                                221 -> {
                                    val sessionID = res.body()!!.sessionID!!
                                    login200(sessionID)
                                }
                                222 -> {
                                    val sessionID = res.body()!!.sessionID!!
                                    login200(sessionID)
                                }
                            }
                        } else {
                            // If errorBody() is null, the cast throws, the catch yields an empty
                            // JSONObject, and message and code both fall back to "".
                            val JsonParser = try { JSONObject((res.errorBody() as ResponseBody).string()) } catch (e: Exception) { JSONObject() }
                            val message = JsonParser.optString("message", "")
                            val code = JsonParser.optString("code", "")
                            val sessionID = JsonParser.optString("sessionID", "")
                            when (res.code()) {
                                460 -> {
                                    // The dialog shows the server's code and message, and both
                                    // callbacks do nothing.
                                    mView.showMessageDialog(
                                        code, message,
                                        { },
                                        {}
                                    )
                                }
                                464 -> {
                                    mView.showMessageDialog(
                                        code, message,
                                        { },
                                        {}
                                    )
                                }
                                461 -> {
                                    mView.showMessageDialog(
                                        code, message,
                                        { },
                                        {}
                                    )
                                }
                                400 -> {
                                    mView.showMessageDialog(
                                        code, message,
                                        { },
                                        {}
                                    )
                                }
                            }
                        }
                    }
                }
                // Hides the loading indicator before passing the error to the shared httpError
                // handler.
                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    httpError(mView, context, e)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * The order matters: the session ID must be written to preferences before getMemberProfile
     * runs, because that method reads it back with !!.
     */
    fun login200(sessionID: String) {
        //儲存登入狀態及sessionID
        CweddingSharePreference.setLogin(context,true)
        CweddingSharePreference.setSessionID(context,sessionID)
        //關閉LoginDialog
        mView.dismissLoginDialogFragment()
        //存入網路資訊
        CweddingRetrofitFactory.getInstance().initialWithToken(sessionID)
        // Both factories get the same session ID, so the Cweddingv and Realtouch clients share one
        // token.
        RealtouchRetrofitFactory.getInstance().initialWithToken(sessionID)
        //取得會員資料
        getMemberProfile()
    }

    fun logoutServer() {
        if (!checkNetWork(true)) { //如果沒有網路
            return
        }
        val obs = realtouchApiService.logout()

        // Passes this presenter, the view and a separate object to a subscriber class, which
        // handles the logout response.
        execute(obs,
            InformationActivityPresenterLogoutServerClosure(this, mView, InformationActivityPresenterLogoutServerClosure2),
            lifecycleProvider
        )
    }

    /**
     * Clears local state only and sends no server request: commit() writes each of the three
     * cleared preference files synchronously, the database is deleted, and both factories go back
     * to initial() without a token.
     */
    fun logOut() {
        //移除shareprefereces資料
        context.getSharedPreferences(CweddingSharePreference.TABLENAME, Context.MODE_PRIVATE).edit().clear().commit()
        //移除 Sharedpreferences 資料
        context.getSharedPreferences("realtouchApi", Context.MODE_PRIVATE).edit().clear().commit()
        //移除 AutoPrint Sharedpreferences 資料
        context.getSharedPreferences("AutoPrint", Context.MODE_PRIVATE).edit().clear().commit()
        //刪除資料庫
        context.deleteDatabase("CweddingDataBase4.0")

        //移除網路資訊
        CweddingRetrofitFactory.getInstance().initial()
        RealtouchRetrofitFactory.getInstance().initial()
        //更新顯示
        mView.displayLoginOrNot()
    }

    /**
     * 第三方平臺登入
     */
    fun loginFacebook(path: String, account: LoginResult, token: String, name: String, email: String) {

        if (!checkNetWork(true)) { //如果沒有網路
            return
        }

        // The Facebook userId is asserted non-null, and only the path, userId, token, email and
        // name are sent, with the other fields set to null.
        val obs = realtouchApiService.loginFacebook(
            path, account.accessToken.userId!!, token, null, null,
            null, email, null, null, name, null)

        execute(obs,
            InformationActivityPresenterLoginFacebookClosure(this, mView, InformationActivityPresenterLoginFacebookClosure2),
            lifecycleProvider
        )
    }

    fun loginGoogle(account: GoogleSignInAccount, token: String) {

        if (!checkNetWork(true)) { //如果沒有網路
            return
        }

        // Only the Google account id, which is asserted non-null, and the token are sent; every
        // other field is null.
        val obs = realtouchApiService.loginGoogle(
            account.id!!,
            token,null, null, null,
            null, null,
            null,null, null)

        execute(obs,
            InformationActivityPresenterLoginGoogleClosure(this, mView, InformationActivityPresenterLoginGoogleClosure2),
            lifecycleProvider
        )
    }

    fun loginLine(account: LineLoginResult, token: String, idToken: String) {

        if (!checkNetWork(true)) { //如果沒有網路
            return
        }

        // lineProfile is asserted non-null with !!, so a LINE result without a profile throws
        // before any request is made.
        val obs = realtouchApiService.loginLine(
            account.lineProfile!!.userId, token,null, null,
            null, null, null,
            null,null, null)

        execute(obs,
            InformationActivityPresenterLoginLineClosure(this, mView, InformationActivityPresenterLoginLineClosure2),
            lifecycleProvider
        )
    }

    /**
     * 抓取會員資料
     */
    fun getMemberProfile() {
        if (!checkNetWork(true)) { //如果沒有網路
            return
        }

        // The session ID is read from preferences and asserted non-null, so calling this before a
        // session is stored throws.
        val obs: Observable<Profile> = realtouchApiService.getProfile(
            CweddingSharePreference.getSessionID(context)!!)

        execute(obs,
            object : CweddingSubscriber<Profile>(mView, {}) {
                override fun onNext(t: Profile?) {

                    // A null profile is ignored. Otherwise the profile is saved, then the view
                    // refreshes its login state, dismisses the login dialog and goes back to the
                    // search activity. On the password path, login200 has already dismissed that
                    // dialog once.
                    t?.let {
                        //儲存至Sharedpreference
                        RealtouchSharePreference.setProflie(context,t)
                        (mView as InformationActivityView).displayLoginOrNot()
                        (mView as InformationActivityView).dismissLoginDialogFragment()
                        (mView as InformationActivityView).backToSearchActivity()
                    }
                }
                // Unlike login's onError, this handler does not call hideLoading before reporting
                // the error.
                override fun onError(e: Throwable) {
                    httpError(mView, context, e)
                }
            },
            lifecycleProvider
        )
    }
}
