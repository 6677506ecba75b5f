/*
 * Handles the HTTP response of a Facebook login request as a subscriber. A successful response
 * passes the body's session ID to the presenter's login200. A failed response has its error body
 * read as JSON, and its message and code are shown in a dialog on the view. The view and the extra
 * callback go straight to the CweddingSubscriber base, whose mView is used for dialogs and loading
 * state. A failure that yields no response at all reaches onError instead.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.InformationActivityView
import com.wellano.realtouchapilibrary.api.response.LoginResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class InformationActivityPresenterLoginFacebookClosure(private val presenter: InformationActivityPresenter, view: InformationActivityView, o: () -> Unit)
    : CweddingSubscriber<Response<LoginResponse>>(view, o) {
    override fun onNext(t: Response<LoginResponse>?) {
        t?.let {
            if (t.isSuccessful) {
                // Codes 200, 220, 221 and 222 all call login200 with the session ID; any other 2xx
                // code passes without action.
                when (t.code()) {
                    200 -> {
                        presenter.login200(t.body()!!.sessionID!!)
                    }
                    221 -> {
                        presenter.login200(t.body()!!.sessionID!!)
                    }
                    222 -> {
                        presenter.login200(t.body()!!.sessionID!!)
                    }
                    220 -> {
                        presenter.login200(t.body()!!.sessionID!!)
                    }
                    else -> {
                    }
                }
            } else {// api error handle
                val body = t.errorBody() as ResponseBody
                val error = body.string()
                // Error text that is not JSON becomes an empty object, so the lookups below return
                // empty strings; a plain-text body on a 460 shows a dialog with empty code and
                // message.
                val json = try { JSONObject(error) } catch (e: Exception) { JSONObject() }
                val meg = json.optString("message", "")
                val code = json.optString("code", "")
                val sessionID = json.optString("sessionID", "")
                // Only 400, 460, 461 and 464 show a dialog, and only 400 passes non-empty
                // callbacks.
                when (t.code()) {
                    400 -> {
                        mView.showMessageDialog(code, meg, InformationActivityPresenterLoginFacebookOnNextClosure1x1, InformationActivityPresenterLoginFacebookOnNextClosure1x2)
                    }
                    460 -> {
                        mView.showMessageDialog(code, meg, {}, {})
                    }
                    464 -> {
                        mView.showMessageDialog(code, meg, {}, {})
                    }
                    461 -> {
                        mView.showMessageDialog(code, meg, {}, {})
                    }
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        // Loading is hidden first, then the failure is reported through httpError with the
        // presenter's context.
        mView.hideLoading()//hideLoading
        mView.httpError(presenter.context, e)
    }
}
