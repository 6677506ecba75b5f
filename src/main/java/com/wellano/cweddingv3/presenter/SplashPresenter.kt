/*
 * Drives the splash screen. It starts a background profile fetch, then routes the view onward
 * after a fixed delay. The fetch runs only if the stored login flag is set and the network check
 * passes. It first gives the session ID as token to both Retrofit factories, then calls getProfile
 * with the same ID. Any returned profile is saved into Realtouch shared preferences.
 */
package com.wellano.cweddingv3.presenter

import android.os.Handler

import com.wellano.apilibrary.cwedding.api.CweddingRetrofitFactory
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.SplashView
import com.wellano.realtouchapilibrary.api.RealtouchRetrofitFactory
import com.wellano.realtouchapilibrary.entity.Profile
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference

import javax.inject.Inject

class SplashPresenter @Inject constructor(): BasePresenter<SplashView>(){
    /**
     * Delay before leaving the splash screen, 1500 ms, which is 1.5 seconds.
     */
    private val SPLASH_MILLS = 1500L

    fun splash(){
        getMemberProfile()
        Handler().postDelayed({
            // Passing null means this delayed call always ends in intoSearchActivity.
            checkLastEnter(null)
        },  SPLASH_MILLS)
    }

    fun checkLastEnter(lastApplicationID: String?){
        // A non-null ID opens the loading screen, while null falls through the elvis operator to
        // the search screen.
        lastApplicationID?.let {
            mView.intoLoadingActiivty()
        } ?: mView.intoSearchActivity()
    }

    fun getMemberProfile(){
        with(context!!){
            //userInfo
            if (!CweddingSharePreference.isLogin(this)!!)
                return

            if (!checkNetWork(true))
                return

            /**
             *  set retrofit with accessToken
             */
            CweddingRetrofitFactory.getInstance().initialWithToken(CweddingSharePreference.getSessionID(this)!!)
            RealtouchRetrofitFactory.getInstance().initialWithToken(CweddingSharePreference.getSessionID(this)!!)

            // Errors go to httpError, and a null profile is ignored.
            realtouchApiService.getProfile(CweddingSharePreference.getSessionID(this)!!).execute(object : CweddingSubscriberWithoutLoading<Profile>(mView, {}) {
                override fun onError(e: Throwable) {
                    httpError(mView, this@SplashPresenter.context, e)
                }

                override fun onNext(t: Profile?) {
                    t?.let {
                        RealtouchSharePreference.setProflie(this@SplashPresenter.context, it)
                    }
                }
            }, lifecycleProvider)
        }
    }

    @Inject
    lateinit var realtouchApiService: RealtouchApiService

}
