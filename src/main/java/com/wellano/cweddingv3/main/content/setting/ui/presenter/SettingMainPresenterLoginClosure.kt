/*
 * Handles the reply to a login request as a CweddingSubscriber that receives a Retrofit Response
 * wrapping a LoginResponse. A successful reply with status 200, 220, 221 or 222 passes the body's
 * session ID to the presenter's login200; other successful codes do nothing. An unsuccessful reply
 * has its error body read and parsed as JSON. For statuses 400, 460, 461 and 464 it shows a
 * message dialog built from that JSON's code and message fields, with a different pair of
 * callbacks for each status. Stream errors go to onError, which hides loading and passes the
 * throwable with the presenter's context to httpError.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

import android.util.Log

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.setting.ui.view.SettingMainView
import com.wellano.realtouchapilibrary.api.response.LoginResponse

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

/**
 * view and unLoading go straight to CweddingSubscriber, while presenter is kept as a property so
 * onNext can reach login200 and onError can reach its context.
 */
class SettingMainPresenterLoginClosure(val presenter: SettingMainPresenter, view: SettingMainView, unLoading:(() -> Unit)) : CweddingSubscriber<Response<LoginResponse>>(view, unLoading) {

    override fun onNext(res: Response<LoginResponse>?) {

        // A null response skips the whole body because of the safe-call let, so nothing is shown
        // and no session is stored.
        res?.let {

            when (it.isSuccessful) {

                true -> {

                    when (res.code()) {
                        200 -> {

                            val sessionID = res.body()!!.sessionID!!

                            this.presenter.login200(sessionID)
                        }

                        220 -> {

                            // 也當作登入成功

                            val sessionID = res.body()!!.sessionID!!

                            this.presenter.login200(sessionID)
                        }

                        221 -> {

                            // 也當作登入成功

                            val sessionID = res.body()!!.sessionID!!

                            this.presenter.login200(sessionID)
                        }

                        222 -> {

                            // 也當作登入成功

                            val sessionID = res.body()!!.sessionID!!

                            this.presenter.login200(sessionID)
                        }

                    }
                }

                else -> {

                    val errorBody = res.errorBody() as ResponseBody

                    // OkHttp's ResponseBody can be read only once, so its text is kept in
                    // errorMessage and all later fields are parsed from that copy.
                    val errorMessage = errorBody.string()

                    Log.e("error", "")

                    Log.e("error", "")

                    // A body that is not valid JSON, such as an HTML error page, falls back to an
                    // empty JSONObject, so message and errorCode become empty strings instead of
                    // throwing.
                    val errorMessageJsonObj = try { JSONObject(errorMessage) } catch (e: Exception) { JSONObject() }

                    val message = errorMessageJsonObj.optString("message", "")

                    val errorCode = errorMessageJsonObj.optString("code", "")

                    val sessionID = errorMessageJsonObj.optString("sessionID", "")

                    Log.e("t.code()", res.code().toString())

                    // Any other failing status, for example 401 or 500, reaches no branch here and
                    // shows no dialog.
                    when (res.code()) {
                        400 -> {

                            // Statuses 400, 460 and 461 use the objects
                            // SettingMainPresenterLoginOnNextClosure1x1 to 1x5 as dialog
                            // callbacks; 461 gets an empty second callback, and 464 gets two empty
                            // ones.
                            mView.showMessageDialog(errorCode, message, SettingMainPresenterLoginOnNextClosure1x1, SettingMainPresenterLoginOnNextClosure1x2)
                        }

                        460 -> {

                            mView.showMessageDialog(errorCode, message, SettingMainPresenterLoginOnNextClosure1x3, SettingMainPresenterLoginOnNextClosure1x4)
                        }

                        461 -> {

                            mView.showMessageDialog(errorCode, message, SettingMainPresenterLoginOnNextClosure1x5, {})
                        }

                        464 -> {

                            mView.showMessageDialog(errorCode, message, {},{})
                        }
                    }
                }
            }
        }
    }

    override fun onError(e: Throwable) {

        mView.hideLoading()

        this.mView.httpError(presenter.context, e)
    }
}
