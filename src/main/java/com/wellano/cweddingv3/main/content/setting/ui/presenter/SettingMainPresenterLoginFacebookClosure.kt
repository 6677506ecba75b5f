/*
 * Handles a login reply the same way as SettingMainPresenterLoginClosure when the reply succeeds:
 * statuses 200, 220, 221 and 222 pass the body's session ID to the presenter's login200. When the
 * reply fails, it reads the error body once, parses it as JSON and falls back to an empty object
 * if parsing fails. For 400, 460, 461 and 464 it shows a message dialog from the code and message
 * fields, and every one of those dialogs gets two empty lambdas as callbacks. onError hides
 * loading and sends the throwable to httpError with the presenter's context.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.setting.ui.view.SettingMainView
import com.wellano.realtouchapilibrary.api.response.LoginResponse

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class SettingMainPresenterLoginFacebookClosure(val presenter: SettingMainPresenter, view: SettingMainView, unLoading:(() -> Unit)) : CweddingSubscriber<Response<LoginResponse>>(view, unLoading) {

    override fun onNext(res: Response<LoginResponse>?) {

        // A null response is ignored by the safe-call let, so no dialog appears and login200 is
        // not called.
        res?.let {

            when (it.isSuccessful) {

                true -> {

                    // Successful codes outside 200, 220, 221 and 222, such as 201 or 204, match no
                    // branch and are dropped without any view update.
                    when (res.code()) {
                        200 -> {

                            val sessionID = res.body()!!.sessionID!!

                            this.presenter.login200(sessionID)
                        }

                        220 -> {

                            val sessionID = res.body()!!.sessionID!!

                            // 當作登入成功
                            this.presenter.login200(sessionID)
                        }

                        221 -> {

                            val sessionID = res.body()!!.sessionID!!

                            // 當作登入成功
                            this.presenter.login200(sessionID)
                        }

                        222 -> {

                            val sessionID = res.body()!!.sessionID!!

                            // 當作登入成功
                            this.presenter.login200(sessionID)
                        }

                    }
                }

                else -> {

                    val errorBody = res.errorBody() as ResponseBody

                    val errorMessage = errorBody.string()

                    // If the error body is empty or not JSON, an empty JSONObject is used, so
                    // optString returns the empty-string defaults and the dialog shows no code or
                    // message.
                    val errorMessageJsonObj = try { JSONObject(errorMessage) } catch (e: Exception) { JSONObject() }

                    val message = errorMessageJsonObj.optString("message", "")

                    val errorCode = errorMessageJsonObj.optString("code", "")

                    val sessionID = errorMessageJsonObj.optString("sessionID", "")


                    // Any failing status other than these four, for example 401 or 500, shows
                    // nothing.
                    when (res.code()) {
                        400 -> {

                            mView.showMessageDialog(errorCode, message, {},{})
                        }

                        460 -> {

                            mView.showMessageDialog(errorCode, message, {},{})
                        }

                        461 -> {

                            mView.showMessageDialog(errorCode, message, {},{})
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
