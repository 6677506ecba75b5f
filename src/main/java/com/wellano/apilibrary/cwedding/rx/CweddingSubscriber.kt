/*
 * Ties an RxJava request to a BaseView's loading indicator: subscribing shows it, and a next item,
 * an error or completion hides it. On an HTTP error it reads the error body as an ErrorResponse
 * and shows its code and error text, falling back to the HTTP status code alone.
 */
package com.wellano.apilibrary.cwedding.rx

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.response.ErrorResponse
import com.wellano.baselibrary.presenter.BaseView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException

import retrofit2.HttpException

open class CweddingSubscriber<T> constructor(val mView: BaseView, meathod :()-> Unit): Observer<T> {
    override fun onSubscribe(d: Disposable) {
        mView.showLoading()
    }

    override fun onNext(t: T?) {
        mView.hideLoading()
    }

    override fun onError(e: Throwable) {
        mView.hideLoading()

        if(e is HttpException){
            val response = e.response()!!
            // Any failure while reading or parsing the body gives null, as does an empty body, so
            // the fallback is used; for example, a 500 with a non-JSON body shows "code:500".
            val errorResponse = try {
                val body = response.errorBody()?.string()
                Gson().fromJson(body, ErrorResponse::class.java)
            } catch (ex: Exception) {
                null
            }
            if (errorResponse != null) {
                mView.onErrorShow("code:"+errorResponse.code+" "+errorResponse.error)
            } else {
                mView.onErrorShow("code:"+response.code())
            }
        } else if(e is ProtocolException ){
            e.printStackTrace()
        } else if(e is SocketTimeoutException){
        } else if(e is IOException){
        }  else {
        }
    }

    override fun onComplete() {
        mView.hideLoading()
    }

}
