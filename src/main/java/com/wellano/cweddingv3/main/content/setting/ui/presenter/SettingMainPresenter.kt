/*
 * Handles the settings screen's account and photo actions: password login, Facebook, Google and
 * LINE logins, loading the member profile, logging out, and turning a scanned string into a photo
 * fetch or an event search. Requests go through the injected Realtouch and Cwedding services. Each
 * is run with execute against lifecycleProvider, and its subscriber reports back to mView.
 * login200 stores a session ID and only then fetches the profile. Signed-in state lives in shared
 * preferences and in the Retrofit factories' tokens, and logOut wipes both.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

import android.content.Context
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.linecorp.linesdk.auth.LineLoginResult
import com.wellano.apilibrary.cwedding.api.CweddingRetrofitFactory
import com.wellano.apilibrary.cwedding.api.response.GetPictureResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.setting.ui.view.SettingMainView
import com.wellano.realtouchapilibrary.api.RealtouchRetrofitFactory
import com.wellano.realtouchapilibrary.entity.Profile
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import javax.inject.Inject

class SettingMainPresenter @Inject constructor(): BasePresenter<SettingMainView>() {
    @Inject
    lateinit var cweddingApiService: CweddingApiService
    @Inject
    lateinit var realtouchApiService: RealtouchApiService

    /**
     * Sends the password login and leaves the outcome to the login closure objects passed to
     * execute. No request is made when checkNetWork(true) returns false, as in every network
     * method here.
     */
    fun login(account: String,countryCode:String?,pwd:String){
        if (!checkNetWork(true)){
            return
        }

        realtouchApiService.login(account,countryCode,pwd)
                .execute(SettingMainPresenterLoginClosure(this, mView, SettingMainPresenterLoginClosure2), lifecycleProvider)
    }

    /**
     * Order matters here. Both factories get the token, and the session ID is written to
     * preferences, before getMemberProfile runs, because its request reads the ID back with !! and
     * would throw if it were still unset.
     */
    fun login200(sessionID: String){
        CweddingRetrofitFactory.getInstance().initialWithToken(sessionID)
        RealtouchRetrofitFactory.getInstance().initialWithToken(sessionID)
        CweddingSharePreference.setLogin(context,true)
        CweddingSharePreference.setSessionID(context,sessionID)

        getMemberProfile()
    }

    fun getMemberProfile(){

        if (!checkNetWork(true)){
            return
        }
        realtouchApiService.getProfile(CweddingSharePreference.getSessionID(context)!!)
                .execute(object : CweddingSubscriber<Profile>(mView, {}) {
                    override fun onNext(t: Profile?) {
                        // A null profile is ignored. Otherwise the profile is saved to Realtouch
                        // preferences before the view refreshes its login state, reports success
                        // and closes the login dialog.
                        t?.let {
                            RealtouchSharePreference.setProflie(context,t)
                            (mView as SettingMainView).displayLoginOrNot()
                            (mView as SettingMainView).loginSuccess()
                            (mView as SettingMainView).dismissLoginDialogFragment()
                        }
                    }

                    // Failures go to httpError with the context, and the login dialog is left open
                    // because only onNext dismisses it.
                    override fun onError(e: Throwable) {
                        mView.httpError(context,e)
                    }
                },lifecycleProvider)
    }

    /**
     * Returns the app to a signed-out state. The three preference files are cleared with
     * synchronous commit and the local database is deleted. Both Retrofit factories are then reset
     * with initial() rather than initialWithToken, so the old session ID is not given to them
     * again.
     */
    fun logOut() {
        context.getSharedPreferences(CweddingSharePreference.TABLENAME,Context.MODE_PRIVATE).edit().clear().commit()
        context.getSharedPreferences("realtouchApi",Context.MODE_PRIVATE).edit().clear().commit()
        context.getSharedPreferences("AutoPrint",Context.MODE_PRIVATE).edit().clear().commit()
        context.deleteDatabase("CweddingDataBase4.0")
        CweddingRetrofitFactory.getInstance().initial()
        RealtouchRetrofitFactory.getInstance().initial()
    }

    /**
     * A photo link whose event code matches the current application's code fetches that photo. A
     * photo link for another event, or any string without "/photo/", is searched as an event code.
     * A photo link that splits into five or fewer parts shows a failure dialog instead.
     */
    fun getPicture(result: String) {
        if (result.contains("/photo/")){
            val list = result.split("/")
            // For example, "a/b/c/ABC/photo/123" splits into six parts, so code is ABC and id is
            // 123.
            if (list.size>5){
                // A photo link carries the event code third from the end and the photo ID last
                val code =list[list.size-3]
                val id = list[list.size-1]
                // Both codes are lowercased, so the match ignores case. The !! calls throw if no
                // current application ID, information row or code is stored.
                if (CweddingDataBaseHelper.getInstance().initialAllowMainThread(context).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(context!!)!!).code!!.toLowerCase()
                        == code.toLowerCase()){
                    getPictureFromNet(id)
                }else{
                    // The whole scanned string, not just the extracted code, is sent to the
                    // search.
                    searchActivity(result)
                }
            }else{
               mView.showMessageDialog(context.getString(R.string.liveeventmainfragment_str_getfailed),context.getString(R.string.liveeventmainfragment_str_searchempty), {}) {}
            }
        }else {
            searchActivity(result)
        }

    }

    /**
     * Fetches one photo for the current application, stores it locally, then hands the stored
     * entity to the view.
     */
    private fun getPictureFromNet(photoID:String) {
        if (!checkNetWork(true)){
            return
        }
        cweddingApiService.getPicture(CweddingSharePreference.getSessionID(context),photoID,CweddingSharePreference.getCurrentApplicationID(context)!!)
                .execute(object : CweddingSubscriber<GetPictureResponse>(mView, {}) {
                    override fun onNext(t: GetPictureResponse?) {
                        t?.let {
                            val photosticker = Photosticker()
                            photosticker.applicationID = CweddingSharePreference.getCurrentApplicationID(context)
                            photosticker.photostickerID = t.photostickerID
                            photosticker.insertTime = t.insertTime
                            photosticker.mode = t.mode
                            photosticker.photo = t.photo
                            photosticker.photoThumb = t.photoThumb
                            // The delete by the same application and photo ID runs before the
                            // insert, so a refetched photo is written afresh rather than appended.
                            CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.photostickerDao.deleteByID(photosticker.applicationID!!, photosticker.photostickerID!!)
                            CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.photostickerDao.insertPhotosticker(photosticker)
                            // When not logged in, the same fields are also copied into the
                            // without-login table. isLogin is read with !! and throws if it
                            // returns null.
                            if (CweddingSharePreference.isLogin(context)!!.not()) {
                                val photostickerWithoutLogin = PhotostickerWithoutLogin()
                                photostickerWithoutLogin.applicationID = CweddingSharePreference.getCurrentApplicationID(context)
                                photostickerWithoutLogin.photostickerID = t.photostickerID
                                photostickerWithoutLogin.insertTime = t.insertTime
                                photostickerWithoutLogin.mode = t.mode
                                photostickerWithoutLogin.photo = t.photo
                                photostickerWithoutLogin.photoThumb = t.photoThumb
                                CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.photostickerWithoutLoginDao.insertPhotosticker(photostickerWithoutLogin)
                            }
                            (mView as SettingMainView).getPhotoStickerSuccess(photosticker)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.httpError(context,e)
                    }
                },lifecycleProvider)
    }

    /**
     * Searches for an event by code with the current session ID. The results go to the
     * search-activity closure objects.
     */
    private fun searchActivity(code:String){

        if (!checkNetWork(true))
        {
            return
        }

        cweddingApiService.getSearchApplicationByCode(code, CweddingSharePreference.getSessionID(context))
                .execute(SettingMainPresenterSearchActivityClosure(this, mView, SettingMainPresenterSearchActivityClosure2),lifecycleProvider)
    }
    /**
     * Sends path, the Facebook user ID, token, email and name, with every other slot null. A null
     * user ID throws before any request is made.
     */
    fun loginFacebook(path: String, account: LoginResult, token: String,name:String, email:String) {
        if (!checkNetWork(true)){
            return
        }

        realtouchApiService.loginFacebook(path,account.accessToken.userId!!,token,null,null,null,email,null,null,name,null)
                .execute(SettingMainPresenterLoginFacebookClosure(this, mView, SettingMainPresenterLoginFacebookClosure2), lifecycleProvider)
    }

    /**
     * Sends the Google account ID and token with every other field null. account.id!! throws when
     * the account has no ID.
     */
    fun loginGoogle(account: GoogleSignInAccount, token: String) {
        if (!checkNetWork(true)){
            return
        }
        realtouchApiService.loginGoogle(account.id!!,token,null,null,null,null,null,null,null,null)
                .execute(SettingMainPresenterLoginGoogleClosure(this, mView, SettingMainPresenterLoginGoogleClosure2), lifecycleProvider)
    }

    /**
     * Sends the LINE profile's user ID and token, and idToken is not sent. lineProfile!! throws if
     * the result carries no profile.
     */
    fun loginLine(account: LineLoginResult, token: String,idToken: String){
        if (!checkNetWork(true)){
            return
        }
        realtouchApiService.loginLine(account.lineProfile!!.userId,token,null,null,null,null,null,null,null,null)
                .execute(SettingMainPresenterLoginLineClosure(this, mView, SettingMainPresenterLoginLineClosure2), lifecycleProvider)
    }

    fun registerFB() {
    }

    fun registerGoogle() {
    }

}
