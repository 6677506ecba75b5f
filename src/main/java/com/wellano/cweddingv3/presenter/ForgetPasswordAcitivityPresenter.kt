/*
 * Runs the password-recovery requests for a forgot-password screen and passes the results back to
 * its view. Every request method first checks the network, then calls the injected API service and
 * subscribes through execute, which is tied to lifecycleProvider. Successes go to the view, either
 * to refresh the captcha, to open the reset screen, or to show a message dialog. Failures go to
 * httpError.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.utils.ModularFunctionUtils
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.ForgetPasswordAcitivityView
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.api.response.ForgetPasswordVerify
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference

import javax.inject.Inject

class ForgetPasswordAcitivityPresenter @Inject constructor() : BasePresenter<ForgetPasswordAcitivityView>() {

    /**
     * Injected by the DI graph, so it must be set before any request method runs.
     */
    @Inject
    lateinit   var realtouchApiService: RealtouchApiService

    fun forgetPassword(account: String, countryCode: String, captchaID: String, captcha: String) {
        // If the network check fails, no request is sent.
        if (!checkNetWork(true)) {
            return
        }
        var cc = when (ModularFunctionUtils.isNumeric(account)) {
            true -> countryCode
            else -> ""
        }
        realtouchApiService.forgetPassword(account, cc, captchaID, captcha).execute(object : CweddingSubscriber<ForgetPasswordVerify>(mView, {}) {
            override fun onNext(t: ForgetPasswordVerify?) {
                t?.let {
                    // The session ID is stored as unverified before the view is told to open the
                    // reset screen.
                    RealtouchSharePreference.setSessionIDUnVerified(context, it.sessionID!!)
                    (mView as ForgetPasswordAcitivityView).resetPasswrodActivity()
                }
            }

            override fun onError(e: Throwable) {
                httpError(mView, context, e)
            }
        }, lifecycleProvider)
    }

    /**
     * Requests a new captcha and hands it to the view through refreshCaptcha.
     */
    fun getCaptha() {
        if (!checkNetWork(true)) {
            return
        }
        realtouchApiService.getCaptcha().execute(object : CweddingSubscriber<Captcha>(mView, {}) {
            override fun onNext(t: Captcha?) {
                t?.let {
                    (mView as ForgetPasswordAcitivityView).refreshCaptcha(it)
                }
            }

            override fun onError(e: Throwable) {
                httpError(mView, context, e)
            }
        }, lifecycleProvider)
    }


    /**
     * 新版忘记密码
     * */
    fun forgetPasswordNew(account: String, countryCode: String) {
        if (!checkNetWork(true)) {
            return
        }
        var cc = null
        var phone = null
        // A numeric account goes in the second argument with the country code. Any other account
        // goes in the first argument, with null for the other two.
        when (ModularFunctionUtils.isNumeric(account)) {
            true -> realtouchApiService.forgetPasswordNew(null, account, countryCode).execute(object : CweddingSubscriber<ForgetPasswordVerify>(mView, {}) {
                override fun onNext(t: ForgetPasswordVerify?) {
                    t?.let {
                        // Shows the server's message in a dialog whose cancel and confirm actions
                        // are empty.
                        mView.showMessageDialog("", it.message!!, context.getString(R.string.dialogfragment_cancel), {}, context.getString(R.string.dialogfragment_sure), {}, {})
                    }
                }

                override fun onError(e: Throwable) {
                    httpError(mView, context, e)
                }
            }, lifecycleProvider)
            else -> realtouchApiService.forgetPasswordNew(account, phone, cc).execute(object : CweddingSubscriber<ForgetPasswordVerify>(mView, {}) {
                override fun onNext(t: ForgetPasswordVerify?) {
                    t?.let {
                        mView.showMessageDialog("", it.message!!, context.getString(R.string.dialogfragment_cancel), {}, context.getString(R.string.dialogfragment_sure), {}, {})
                    }
                }

                // Errors from either branch get the same httpError handling.
                override fun onError(e: Throwable) {
                    httpError(mView, context, e)
                }
            }, lifecycleProvider)
        }
    }

}
