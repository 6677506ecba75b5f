/*
 * Asks the user to confirm a cloud print of a photo sticker, then sends the print request through
 * the injected API service and reports the result to the view. excuteCloudPrint builds a
 * CloudPrintRequest from stored application and session IDs plus app version and device model. The
 * dialog's second callback passes that request to photoStickerCloudPrint, which checks the network
 * and subscribes via execute, bound to lifecycleProvider. Success is shown only when the response
 * carries a non-empty requestID.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import com.wellano.apilibrary.cwedding.api.CweddingApi
import com.wellano.apilibrary.cwedding.api.request.CloudPrintRequest
import com.wellano.apilibrary.cwedding.api.response.CloudPrintResponse
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerSuccessActivityView

import javax.inject.Inject

class PhotoStickerSuccessActivityPresenter @Inject constructor():BasePresenter<PhotoStickerSuccessActivityView>() {

    @Inject
    lateinit var cweddingApiService: CweddingApiService

    fun excuteCloudPrint(photostickerID: String) {
        // Throws if no current application ID has been stored, so this must run after one is
        // saved.
        val applicationID: String = CweddingSharePreference.getCurrentApplicationID(context)!!
        val sessionID = CweddingSharePreference.getSessionID(context)
        val version = CweddingApi.getVersion(context)
        val model = CweddingApi.getModel()
        // create CloudPrintRequest.
        val request = CloudPrintRequest(
                applicationID,
                sessionID,
                photostickerID,
                "1",
                "android",
                version,
                model)
        // Nothing is sent when the dialog opens; only its second callback starts the print, and
        // the first does nothing.
        mView.showMessageDialog("",context.getString(R.string.photostickergalleryactivity_print),{ },{
            photoStickerCloudPrint(request)
        })
    }

    /**
     * Sends the cloud print request for the sticker
     */
    private fun photoStickerCloudPrint(data: CloudPrintRequest) {
        // When offline, the API is never called and the view shows its network failure state
        // instead.
        if (checkNetWork(true)) {
            val applicationID = data.applicationID
            val sessionID = data.sessionID
            val photostickerID = data.photostickerID
            // These fields are always set by excuteCloudPrint, so the non-null assertions hold for
            // requests built there.
            val requestCount = data.requestCount!!
            val ostype = data.ostype!!
            val version = data.version!!
            val model = data.model!!

            val json = cweddingApiService.photostickerCloudprint(applicationID, sessionID, photostickerID, requestCount, ostype, version, model)

            execute(json, object : CweddingSubscriberWithoutLoading<CloudPrintResponse>(mView,{}) {
                override fun onNext(response: CloudPrintResponse?) {
                    // A null or empty requestID leaves the view unchanged, with no success
                    // callback and no message.
                    if (response!!.requestID != null && response.requestID != "") {
                        (mView as PhotoStickerSuccessActivityView).cloudPrintSuccess()
                        mView.showMessageDialog("",context.getString(R.string.photostickergalleryactivity_print_success),{},{})
                    }
                }
                override fun onError(e: Throwable) {
                    // Request failures are all handed to httpError with the view and context.
                    httpError(mView,context, e)
                }
            }, lifecycleProvider)

        } else {
            mView.showNetworkFailed()
        }

    }
}
