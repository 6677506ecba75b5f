/*
 * Backs the photo sticker gallery screen: it loads the current organizer's scene photos from the
 * local database and sends cloud print requests. excuteCloudPrint builds the request from shared
 * preferences and device details, then shows a dialog whose second callback runs
 * photoStickerCloudPrint. That method checks the network, calls the API, and reports the result or
 * the error back to the view.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import com.wellano.apilibrary.cwedding.api.CweddingApi
import com.wellano.apilibrary.cwedding.api.request.CloudPrintRequest
import com.wellano.apilibrary.cwedding.api.response.CloudPrintResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerGalleryActivityView

import javax.inject.Inject

class PhotoStickerGalleryActivityPresenter @Inject constructor() : BasePresenter<PhotoStickerGalleryActivityView>() {

    /** service **/
    @Inject
    lateinit var cweddingApiService: CweddingApiService

    /**
     * 雲端列印
     * - applicationID: 主辦方ID
     * - sessionID: 用戶身分識別碼
     * - photostickerID: 本次大頭貼的ID
     */
    private fun photoStickerCloudPrint(data: CloudPrintRequest) {
        if (checkNetWork(true)) {
            val applicationID = data.applicationID
            val sessionID = data.sessionID
            val photostickerID = data.photostickerID
            // These `!!` throw if any field is null; excuteCloudPrint always fills them with "1",
            // "android", the app version and the model.
            val requestCount = data.requestCount!!
            val ostype = data.ostype!!
            val version = data.version!!
            val model = data.model!!

            val observable = cweddingApiService.photostickerCloudprint(applicationID, sessionID, photostickerID
                    , requestCount, ostype
                    , version, model)
            // Uses the subscriber variant without a loading indicator, and ties the request to
            // lifecycleProvider.
            observable.execute(object : CweddingSubscriberWithoutLoading<CloudPrintResponse>(mView, { }) {
                override fun onNext(t: CloudPrintResponse?) {
                    // Success is shown only for a non-empty requestID; a response with a null or
                    // empty requestID ends silently.
                    if (t!!.requestID != null && t.requestID != "") {
                        (mView as PhotoStickerGalleryActivityView).cloudPrintSuccess()
                        mView.showMessageDialog("", context.getString(R.string.photostickergalleryactivity_print_success),
                                { }, { })
                    }
                }

                override fun onError(e: Throwable) {
                    // All request failures are passed to the shared httpError handler rather than
                    // handled here.
                    httpError(mView, context, e)
                }
            }, lifecycleProvider)
        } else {
            // When offline, no request is built or sent.
            mView.showNetworkFailed()
        }
    }

    /**
     * 從資料庫取目前主辦方的 ScenePhoto List
     */
    fun getSceneFromDB(): ArrayList<ScenePhoto> {
        // The query runs synchronously on the calling thread and returns the list directly.
        val sceneDao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context).sceneDao
        val applicationID = CweddingSharePreference.getCurrentApplicationID(context)!!
        return sceneDao.getScenePhotoListByApplicationID(applicationID) as ArrayList<ScenePhoto>
    }

    fun excuteCloudPrint(photostickerID: String) {
        // Throws if no current application ID has been stored in preferences.
        val applicationID = CweddingSharePreference.getCurrentApplicationID(context)!!
        val sessionID = CweddingSharePreference.getSessionID(context)
        val version = CweddingApi.getVersion(context)
        val model = CweddingApi.getModel()

        // Every print request asks for one copy and reports the OS as "android".
        val data = CloudPrintRequest(applicationID, sessionID, photostickerID
                , "1", "android"
                , version, model)
        // Nothing is sent unless the dialog invokes its second callback.
        mView.showMessageDialog("", context.getString(R.string.photostickergalleryactivity_print),
                { }, { photoStickerCloudPrint(data) })
    }
}
