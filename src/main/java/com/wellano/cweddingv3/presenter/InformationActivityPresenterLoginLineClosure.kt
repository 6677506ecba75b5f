/*
 * Handles the result of a login request. A successful response with status 200, 220, 221 or 222
 * passes the body's session ID to the presenter's login200. A failed response with status 400,
 * 460, 461 or 464 shows the server's code and message in a dialog on the view. Any other status,
 * successful or not, is ignored. Transport errors go to onError, which hides the loading indicator
 * and hands the throwable to httpError.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.InformationActivityView
import com.wellano.realtouchapilibrary.api.response.LoginResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class InformationActivityPresenterLoginLineClosure(private val presenter: InformationActivityPresenter, view: InformationActivityView, o: InformationActivityPresenterLoginLineClosure2) : CweddingSubscriber<Response<LoginResponse>>(view, o) {

    override fun onNext(response: Response<LoginResponse>?) {
        // A null response is ignored, so nothing reaches the presenter or the view.
        response ?: return
        if(response.isSuccessful) {
            when (response.code()) {
                220 -> {
                    // The body and its sessionID are both asserted non-null, so if either is
                    // missing the !! throws a NullPointerException here.
                    val loginResponse = response.body()!!
                    presenter.login200(loginResponse.sessionID!!)
                }
                221 -> {
                    val loginResponse = response.body()!!
                    presenter.login200(loginResponse.sessionID!!)
                }
                222 -> {
                    val loginResponse = response.body()!!
                    presenter.login200(loginResponse.sessionID!!)
                }
                200 -> {
                    val loginResponse = response.body()!!
                    presenter.login200(loginResponse.sessionID!!)
                }
            }
        } else {
            // The error body is parsed as JSON. If reading or parsing throws, an empty object is
            // used instead, so the lookups below fall back to empty strings.
            val jsonObject = try { JSONObject((response.errorBody() as ResponseBody).string()) } catch (e: Exception) { JSONObject() }
            var message = jsonObject.optString("message", "")
            message = jsonObject.optString("message", "")
            val code = jsonObject.optString("code", "")
            var name = ""
            name = jsonObject.optString("sessionID", name)
            // For example, a 460 whose body holds code E1 and message x shows a dialog with E1 and
            // x. Both dialog callbacks do nothing.
            when (response.code()) {
                400 -> {
                    mView.showMessageDialog(code, message, {
                        // it is do nothing
                    },{
                        // it is do nothing
                    })
                }
                460 -> {
                    mView.showMessageDialog(code, message, {
                        // it is do nothing
                    },{
                        // it is do nothing
                    })
                }
                461 -> {
                    mView.showMessageDialog(code, message, {
                        // it is do nothing
                    },{
                        // it is do nothing
                    })
                }
                464 ->  {
                    mView.showMessageDialog(code, message,{
                        // it is do nothing
                    }, {
                        // it is do nothing
                    })
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        // The loading indicator is hidden before the error is reported.
        mView.hideLoading()
        httpError(mView, presenter.context, e)
    }
}
