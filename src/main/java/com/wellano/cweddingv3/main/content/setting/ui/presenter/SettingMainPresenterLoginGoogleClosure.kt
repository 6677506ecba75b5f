/*
 * Handles the Google login response for the settings presenter. A successful response with status
 * 200, 220, 221 or 222 passes the body's session ID to presenter.login200, and any other success
 * code does nothing. A failed response has its error body read as JSON for message and code.
 * Statuses 460, 461, 464 and 400 then show a message dialog with that code and message, and other
 * statuses show nothing. A transport failure hides loading and passes the exception to httpError
 * with the presenter's context.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.setting.ui.view.SettingMainView
import com.wellano.realtouchapilibrary.api.response.LoginResponse

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class SettingMainPresenterLoginGoogleClosure(
    private val presenter: SettingMainPresenter,
    view: SettingMainView,
    callback: () -> Unit
) : CweddingSubscriber<Response<LoginResponse>>(view, callback) {

    override fun onNext(response: Response<LoginResponse>?) {
        response?.run {
            if (isSuccessful) when (code()) {
                220 -> {
                    // The body and its sessionID are both asserted non-null with !!, so a
                    // successful response missing either throws here.
                    val sessionID = body()!!.sessionID!!
                    presenter.login200(sessionID)
                }
                221 -> {
                    val sessionID = body()!!.sessionID!!
                    presenter.login200(sessionID)
                }
                222 -> {
                    val sessionID = body()!!.sessionID!!
                    presenter.login200(sessionID)
                }
                200 -> {
                    val sessionID = body()!!.sessionID!!
                    presenter.login200(sessionID)
                }
                else -> {}
            }
            else {
                // If the error body can't be read or isn't valid JSON, an empty JSONObject is
                // used, so every optString below falls back to an empty string.
                val errorRespone = try { JSONObject((errorBody() as ResponseBody).string()) } catch (e: Exception) { JSONObject() }
                val message = errorRespone.optString("message", "")
                val errorCode = errorRespone.optString("code", "")
                val sessionID = errorRespone.optString("sessionID", "")

                when (code()) {
                    // Only 460 and 400 pass named closure objects as the two dialog actions. 461
                    // and 464 pass empty lambdas.
                    460 -> mView.showMessageDialog(errorCode, message, SettingMainPresenterLoginGoogleOnNextClosure1x3, SettingMainPresenterLoginGoogleOnNextClosure1x4)
                    461 -> mView.showMessageDialog(errorCode, message, {}, {})
                    464 -> mView.showMessageDialog(errorCode, message, {}, {})
                    400 -> mView.showMessageDialog(errorCode, message, SettingMainPresenterLoginGoogleOnNextClosure1x1, SettingMainPresenterLoginGoogleOnNextClosure1x2)
                    else -> {}
                }
            }
        }
    }

    override fun onError(exception: Throwable) {
        mView.hideLoading()
        httpError(mView, presenter.context, exception)
    }
}
