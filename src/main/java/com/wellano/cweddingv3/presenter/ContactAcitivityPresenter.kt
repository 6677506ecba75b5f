/*
 * Submits a user's question report through the injected API service and passes the result to the
 * view. The request is sent only after the network check passes, and it is run with the
 * presenter's lifecycle provider. A successful response shows a success message, while a failed
 * response or a stream error goes to the shared httpError handler.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.ContactAcitivityView
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject

class ContactAcitivityPresenter @Inject constructor() : BasePresenter<ContactAcitivityView>(){

    @Inject lateinit var cweddingApiService : CweddingApiService

    /**
     * 提交问题 sessionID,可null
     */
    fun reportQuestion(questionType : String,email : String,contnet : String,sessionID : String? ) {
        if (! checkNetWork(true) ) return
        val observable = cweddingApiService.report(questionType,email,contnet,sessionID)
        observable.execute(object : CweddingSubscriber<Response<Void>>(mView, {}) {
            override fun onNext(t: Response<Void>?) {
                // The body is Void, so only the status decides success; a null response shows
                // nothing.
                if(t!=null && t.isSuccessful){
                    (mView as ContactAcitivityView).showSuccessMessage()
                } else if(t!=null){
                    // Wrapping the non-success response in HttpException lets it reach the same
                    // handler that onError uses.
                    mView.httpError(context, HttpException(t))
                }
            }
            override fun onError(e: Throwable) {
                mView.httpError(context, e)
            }
        },getLifecycleProvider())
    }
}
