/*
 * Presenter for account registration: each method checks the network, sends one request through an
 * injected API service via execute bound to lifecycleProvider, and passes the result to the view
 * cast to RegisterAcitivityView. One path is register, then registerVerify (with a captcha from
 * getCaptha), and the pending session ID is kept in RealtouchSharePreference so reSendVerify can
 * reuse it. Another path is getCode, then registerNew, both by email. getAppInfoList uploads the
 * IDs of locally stored apps, saves the returned list, and calls regsterSuccess whether the sync
 * succeeds, fails or is skipped.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.api.response.GetCode
import com.wellano.apilibrary.cwedding.api.response.AppList
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.presenter.BaseView
import com.wellano.baselibrary.utils.ModularFunctionUtils
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.RegisterAcitivityView
import com.wellano.realtouchapilibrary.api.response.Register
import com.wellano.realtouchapilibrary.api.response.RegisterNew
import com.wellano.realtouchapilibrary.api.response.RegisterVerify
import com.wellano.realtouchapilibrary.api.response.ReSendVerify
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference

import javax.inject.Inject

class RegisterActivityPresenter @Inject constructor() : BasePresenter<BaseView>() {
    /**
     * Both services are lateinit and filled by injection, so any method called before injection
     * throws when it touches them.
     */
    @Inject
    lateinit var realtouchApiService: RealtouchApiService

    @Inject
    lateinit var cweddingApiService: CweddingApiService



    /**
     * 注册
     */
    fun register(account: String, countryCode:String, pwd: String) {

        // When checkNetWork(true) fails the method returns without a request or a view callback;
        // the same guard opens every method below.
        if (!checkNetWork(true))
            return


        // Unused contact fields are sent as empty strings, not null.
        var tel = ""
        var cc = ""
        var email = ""

        if(ModularFunctionUtils.isNumeric(account)){
            tel = account
            cc = countryCode
        }else{
            email = account
        }

        execute(realtouchApiService.register(email,cc,tel,pwd,null),
                object : CweddingSubscriber<Register>(mView, {
                }) {
                    override fun onNext(data: Register?) {
                        data?.let{
                            // The session ID is stored as unverified before the view moves to the
                            // verify step, so that reSendVerify can read it from preferences.
                            RealtouchSharePreference.setSessionIDUnVerified(context, it.sessionID)
                            (mView as RegisterAcitivityView).showRegisterVerify()
                        }
                    }

                    // On failure the error goes to httpError and the view stays on the current
                    // step.
                    override fun onError(e: Throwable) {
                        mView.httpError(context, e)
                    }
                }, lifecycleProvider
        )
    }

    /**
     * get captha
     */
    fun getCaptha(){

        if (!checkNetWork(true))
            return

        execute(realtouchApiService.getCaptcha(),
                object : CweddingSubscriber<com.wellano.realtouchapilibrary.api.response.Captcha>(mView, {
                }) {
                    override fun onNext(data: com.wellano.realtouchapilibrary.api.response.Captcha?) {
                        // A null captcha response is ignored and the view keeps its old captcha.
                        data?.let {

                            (mView as RegisterAcitivityView).refreshCaptcha(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.httpError(context, e)
                    }
                }, lifecycleProvider
        )
    }

    /**
     * resend code
     */
    fun reSendVerify(){

        if (!checkNetWork(true))
            return

        // The request takes its session from the stored unverified ID, so it depends on an earlier
        // register having saved one.
        execute(realtouchApiService.reSendVerify(null,null,RealtouchSharePreference.getSessionIDUnVerified(context)),
                object : CweddingSubscriber<ReSendVerify>(mView, {
                }) {
                    override fun onNext(data: ReSendVerify?) {
                        data?.let {
                            // The stored ID is replaced with the one returned, so later calls use
                            // the newest session.
                            RealtouchSharePreference.setSessionIDUnVerified(context,data.sessionID)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.httpError(context, e)
                    }
                }, lifecycleProvider
        )
    }

    /**
     * 确认
     */
    fun registerVerify(sessionID: String,  checkCode:String,captchaID:String,captcha:String) {

        if (!checkNetWork(true))
            return

        execute(realtouchApiService.registerVerify(sessionID,checkCode,captchaID,captcha,null,null,null,null),
                object : CweddingSubscriber<RegisterVerify>(mView, {
                }) {
                    override fun onNext(data: RegisterVerify?) {
                        // A null response gives no success callback, so the view does not advance.
                        data?.let {
                            (mView as RegisterAcitivityView).regsterSuccess(data.sessionID)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.httpError(context, e)
                    }
                }, lifecycleProvider
        )
    }


    /**
     * 获取appList
     */
    fun getAppInfoList(sessionID: String) {

        if (!checkNetWork(true))
            return

        // All app records are read from the local database on the calling thread.
        val appInfoList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context).appInfoDao.getAppInfoList()
        // With no local apps, the request is skipped and the else branch reports success at once.
        if (appInfoList.size > 0) {
            // The IDs are joined with commas: records A, B, C give "A,B,C", and a single record
            // gives "A" because the range 1..0 is empty.
            var applicationIDs = appInfoList.get(0).applicationID
            (1..appInfoList.size - 1).forEach {
                applicationIDs += "," + appInfoList.get(it).applicationID
            }

            execute(cweddingApiService.getApplistByApplicationsFromRegister(sessionID,applicationIDs),
                    object : CweddingSubscriber<AppList>(mView, {
                    }) {
                        override fun onNext(data: AppList?) {
                            // Unlike the other handlers, this one calls super.onNext before
                            // handling the data.
                            super.onNext(data)

                            data?.let {
                                // Friends are stored only when mine is present; a response with
                                // friends but no mine saves nothing.
                                if (it.mine != null) {
                                    // friends are merged into the mine list before storing
                                    val list = it.mine as ArrayList<AppInfo>
                                    // Records are tagged "mine" or "friend" in appType, since both
                                    // kinds go into one table.
                                    list.forEach { info ->
                                        info.appType = "mine"
                                    }

                                    (it.friends as ArrayList<AppInfo>?)?.forEach { info ->
                                        info.appType = "friend"
                                        // Friends are appended to the same list object that holds
                                        // mine, so a single insertAll stores both.
                                        list.add(info)
                                    }

                                    CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.appInfoDao.insertAll(list)
                                }

                            }
                            (mView as RegisterAcitivityView).regsterSuccess(sessionID)

                        }

                        override fun onError(e: Throwable) {
                            // A failed sync still reports success, so finishing registration does
                            // not depend on this request.
                            super.onError(e)
                            (mView as RegisterAcitivityView).regsterSuccess(sessionID)

                        }
                    }, lifecycleProvider
            )
        } else {
            (mView as RegisterAcitivityView).regsterSuccess(sessionID)
        }
    }



    /*
    * 获取验证码
    * */
    fun getCode(email: String) {

        if (!checkNetWork(true))
            return

        // A non-null response moves the view to the verify step, where the emailed code is
        // entered.
        execute(realtouchApiService.getcode(email),
                object : CweddingSubscriber<GetCode>(mView, {
                }) {
                    override fun onNext(data: GetCode?) {
                        data?.let {

                            (mView as RegisterAcitivityView).showRegisterVerify()
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.httpError(context, e)
                    }
                }, lifecycleProvider
        )
    }

    /*
    * 注册新的通过邮箱
    * */
    fun registerNew(checkcode: String, email: String, password: String, password_confirmation: String) {

        if (!checkNetWork(true))
            return

        execute(realtouchApiService.registerNew(checkcode, email, password, password_confirmation),
                object : CweddingSubscriber<RegisterNew>(mView, {
                }) {
                    // This path reports success with an empty session ID, unlike registerVerify
                    // and getAppInfoList, which pass a real one.
                    override fun onNext(data: RegisterNew?) {
                        data?.let {

                            (mView as RegisterAcitivityView).regsterSuccess("")
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.httpError(context, e)
                    }
                }, lifecycleProvider
        )
    }
}
