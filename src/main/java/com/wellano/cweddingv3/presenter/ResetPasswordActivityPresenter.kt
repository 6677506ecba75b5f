/*
 * Runs the three network calls of a password reset (resetting the password, fetching a captcha and
 * resending verification) and reports their results to a ResetPasswordActivityView. Each method
 * first checks the network, then hands the request and a subscriber to the shared execute helper
 * together with lifecycleProvider. Successful results go to a view callback, and failures go to
 * httpError. reSendVerify also reads and replaces the unverified session ID kept in shared
 * preferences.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.ResetPasswordActivityView
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.api.response.ReSendVerify
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject

class ResetPasswordActivityPresenter @Inject constructor() : BasePresenter<ResetPasswordActivityView>() {


    /**
     * Injected field; it must be set before any method runs, or the lateinit access throws.
     */
    @Inject
    lateinit var realtouchApiService: RealtouchApiService


    fun restPassword(sessionID: String, checkCode: String, newPassword: String, captchaID: String, captchaAnswer: String) {
        // With no network, no request is sent and the view gets no callback from this method.
        if (!checkNetWork(true)) {
            return
        }

        execute(realtouchApiService
                .restPassword(sessionID, checkCode, newPassword, captchaID, captchaAnswer),
                object : CweddingSubscriber<Response<Void>>(mView, {}) {
                    override fun onNext(response: Response<Void>?) {
                        // The Void body carries nothing, so success depends only on the HTTP
                        // status. A non-2xx response is wrapped in HttpException so it takes the
                        // same httpError path as onError. A null response is ignored.
                        if (response!=null && response.isSuccessful){
                            (mView as ResetPasswordActivityView).closeActivity()
                        } else if (response!=null){
                            httpError(mView, context, HttpException(response))
                        }
                    }

                    override fun onError(e: Throwable) {
                        httpError(mView, context, e)
                    }
                },
                lifecycleProvider)


    }

    fun getCaptcha() {
        if (!checkNetWork(true)) {
            return
        }

        execute(realtouchApiService.getCaptcha(),
                object : CweddingSubscriber<Captcha>(mView, {}) {
                    override fun onNext(t: Captcha?) {
                        // A null captcha leaves the view unchanged.
                        if (t != null) {
                            (mView as ResetPasswordActivityView).refreshCaptcha(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        httpError(mView, context, e)
                    }
                },
                lifecycleProvider)
    }


    fun reSendVerify() {
        if (!checkNetWork(true)) {
            return
        }
        // Only the stored unverified session ID is sent; the first two arguments are null.
        execute(realtouchApiService.reSendVerify(null,null,RealtouchSharePreference.getSessionIDUnVerified(context)),
                object :CweddingSubscriber<ReSendVerify>(mView, {}){
                    override fun onNext(t: ReSendVerify?) {
                      if (t!=null){
                          // The stored ID is replaced with the server's new one before the view is
                          // told, so later reads of the preference see the new value.
                          RealtouchSharePreference.setSessionIDUnVerified(context,t.sessionID)
                          (mView as ResetPasswordActivityView).freshResnedVerify()
                      }
                    }

                    override fun onError(e: Throwable) {
                        httpError(mView, context, e)
                    }
                },
                lifecycleProvider)

    }


}
