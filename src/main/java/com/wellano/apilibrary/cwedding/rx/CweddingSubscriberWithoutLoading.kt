/*
 * Handles errors like the loading variant but never touches a loading indicator: subscribe, next
 * and completion do nothing, and only an HTTP error reaches the view. The message it shows is the
 * ErrorResponse message, else its error field, else an empty string.
 */
package com.wellano.apilibrary.cwedding.rx

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.wellano.apilibrary.cwedding.api.response.ErrorResponse
import com.wellano.baselibrary.presenter.BaseView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException

import retrofit2.HttpException

open class CweddingSubscriberWithoutLoading<T> constructor(val mView: BaseView, meathod :()-> Unit): Observer<T> {


    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T?) {
    }

    override fun onError(e: Throwable) {
        if(e is HttpException){
            val response = e.response()!!

            val body = response.errorBody()!!.string()
            // Only JsonParseException is caught here; when parsing gives null, onErrorShow
            // receives the empty string.
            val errorResponse: ErrorResponse? = try { Gson().fromJson(body, ErrorResponse::class.java) } catch (ex: JsonParseException) { null }
            mView.onErrorShow(errorResponse?.message ?: errorResponse?.error ?: "" )

        }else if(e is ProtocolException ){
            e.printStackTrace()
        } else if(e is SocketTimeoutException){
        }else if(e is IOException){
        } else {
        }
    }

    override fun onComplete() {
    }

}
