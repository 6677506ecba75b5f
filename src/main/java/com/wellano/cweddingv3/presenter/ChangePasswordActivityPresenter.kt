/*
 * Runs the password-change screen's two requests against the injected realtouchApiService. Each
 * method returns early if checkNetWork fails, then subscribes a CweddingSubscriber through execute
 * with the presenter's lifecycle provider. A fetched Captcha goes to the view's refreshCaptcha, a
 * successful password change closes the activity, and errors reach httpError.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.ChangePasswordActivityView
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject

class ChangePasswordActivityPresenter @Inject constructor() : BasePresenter<ChangePasswordActivityView>() {

    /**
     * Field-injected and lateinit, so calling either method before injection has set it throws.
     */
    @Inject lateinit var realtouchApiService : RealtouchApiService


    /**
     * 修改密码
     */
    fun changePassword(sessionID: String, oldPassword: String, newPassword: String, captchaID: String, captchaAnswer: String) {
        if (!checkNetWork(true)) return
        val observable = realtouchApiService.changePassword(sessionID, newPassword, oldPassword, captchaID, captchaAnswer)
        observable.execute(object : CweddingSubscriber<Response<Void>>(mView, {}) {
            override fun onNext(t: Response<Void>?) {
                // A non-null unsuccessful response is wrapped in HttpException so it gets the same
                // httpError handling as onError; a null response does nothing.
                if(t!=null && t.isSuccessful){
                    (mView as ChangePasswordActivityView).closeActivity()
                } else if(t!=null){
                    mView.httpError(context, HttpException(t))
                }
            }
            override fun onError(e: Throwable) {
                mView.httpError(context, e)
            }
        },getLifecycleProvider())
    }

    /**
     * 获取验证码
     */
    fun getCaptcha(){
        if (!checkNetWork(true)) return
        val observable = realtouchApiService.getCaptcha()
        observable.execute(object : CweddingSubscriber<Captcha>(mView, {}) {
            override fun onNext(t: Captcha?) {
                // A null captcha is ignored, leaving the view's current captcha in place.
                if(t!=null){
                    (mView as ChangePasswordActivityView).refreshCaptcha(t)
                }
            }
            override fun onError(e: Throwable) {
                mView.httpError(context, e)
            }
        },getLifecycleProvider())
    }

}
