/*
 * Bridges an RxJava request to a BaseView: subscribing shows the view's loading indicator, and
 * completion or any error hides it again. Emitted items are ignored, so callers that need results
 * must observe them elsewhere.
 */
package com.wellano.realtouchapilibrary.rx

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.response.ErrorResponse
import com.wellano.baselibrary.presenter.BaseView

import io.reactivex.Observer
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException

import retrofit2.HttpException

class RealtouchSubscriber<T>(val mView : BaseView, meathod : () -> Unit) : Observer<T> {

    override fun onComplete() {
        mView.hideLoading()
    }

    override fun onNext(t: T) {
    }

    override fun onSubscribe(d: Disposable) {
        mView.showLoading()
    }

    override fun onError(@NonNull e: Throwable) {
        mView.hideLoading()
        if (e is HttpException) {
            // A missing, unreadable or non-JSON error body becomes null, so nothing is shown; only
            // a parsed ErrorResponse reaches onErrorShow.
            val json = try { e.response()?.errorBody()?.string() } catch (ex: Exception) { null }
            val error = try { Gson().fromJson(json, ErrorResponse::class.java) } catch (ex: Exception) { null }
            if (error != null) mView.onErrorShow(error.error)
        } else if (e is ProtocolException) {
            e.printStackTrace()
        } else if (e is SocketTimeoutException) {
        } else if (e is IOException) {

        }
    }


}
