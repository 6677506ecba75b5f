/*
 * Uploads a photo sticker image and its thumbnail, then fetches the stored picture record, caches
 * it in the local database and hands it to the view. uploadPhotoStik sends the upload request.
 * When the response has at least one success entry, it passes the first entry to
 * getPictureFromNet. getPictureFromNet merges the server's picture fields with the upload's
 * cloudPrint and dayCode, replaces the local row, reads that row back and calls upLoadSuccess.
 * pickPicture stands apart: it opens an image picker, and the result returns to the activity under
 * request code 1002.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import android.app.Activity
import android.content.Intent
import com.wellano.apilibrary.cwedding.api.CweddingApi
import com.wellano.apilibrary.cwedding.api.request.ManagePhotoSticker
import com.wellano.apilibrary.cwedding.api.response.GetPictureResponse
import com.wellano.apilibrary.cwedding.api.response.ManagePhotoStickerResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerSendActivityView
import java.io.File
import javax.inject.Inject

class PhotoStickerSendActivityPresenter @Inject constructor() : BasePresenter<PhotoStickerSendActivityView>() {
    /**
     * Injected after construction, so it must be set before either network method runs, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var cweddingApiService: CweddingApiService


    fun uploadPhotoStik(frameID: String, mode: String, path: String, thumbpath: String) {
        if (checkNetWork(true)) {
            val sessionID = CweddingSharePreference.getSessionID(context)
            // The `!!` throws a NullPointerException if no current application ID is stored.
            val applicationID = CweddingSharePreference.getCurrentApplicationID(context)!!
            val managePhotoSticker = ManagePhotoSticker.addPhotoSticker(sessionID, applicationID, frameID, mode,
                    CweddingApi.getVersion(context), CweddingApi.getModel())
            managePhotoSticker.fileData = File(path)
            managePhotoSticker.thumbs = File(thumbpath)
            val observable = cweddingApiService.uploadPhotoSticker(managePhotoSticker)
            observable.execute(object : CweddingSubscriber<ManagePhotoStickerResponse>(mView, {}) {
                override fun onNext(t: ManagePhotoStickerResponse?) {
                    // The success and fail lists are checked independently, so one response can
                    // both start the picture fetch and show the failure dialog. Only the first
                    // entry of each list is used.
                    if (t!!.success!!.size > 0) {
                        if (t.success!![0].frameID.isNullOrEmpty()) {
                            // Fills in a blank frameID from the request, so getPictureFromNet
                            // still has a frame ID to fall back on.
                            t.success!![0].frameID = managePhotoSticker.frameID
                        }
                        getPictureFromNet(t.success!![0]!!)
                    }
                    if (t.fail!!.size > 0) {
                        mView.showMessageDialog(context.getString(R.string.lievscenefragment_str_upload_failed), t.fail!![0].error!!, {}, {})
                    }
                }

                override fun onError(e: Throwable) {
                    mView.httpError(context, e)
                }
            }, lifecycleProvider)
        }
    }

    internal fun getPictureFromNet(success: ManagePhotoStickerResponse.Success) {
        if (!checkNetWork(true)) return
        val sessionID = CweddingSharePreference.getSessionID(context)
        // A success entry without a photostickerID throws here, before any request is sent.
        val photostickerID = success.photostickerID!!
        val applicationID = CweddingSharePreference.getCurrentApplicationID(context)!!
        val getPicture = cweddingApiService.getPicture(sessionID, photostickerID, applicationID)
        getPicture.execute(object : CweddingSubscriber<GetPictureResponse>(mView, {}) {
            override fun onNext(t: GetPictureResponse?) {
                // A null response is ignored silently, so upLoadSuccess is never called for it.
                t?.let {
                    var e = Photosticker()
                    e.applicationID = CweddingSharePreference.getCurrentApplicationID(context)
                    e.photostickerID = t.photostickerID
                    e.insertTime = t.insertTime
                    e.mode = t.mode
                    e.photo = t.photo
                    e.photoThumb = t.photoThumb
                    // cloudPrint and dayCode come from the upload response, not from the picture
                    // response, so both calls must succeed before the row is complete.
                    e.cloudPrint = success.cloudPrint
                    e.dayCode = success.dayCode
                    // A non-blank frame ID from the server wins. For example, a blank server value
                    // with an upload frameID of "7" stores "7".
                    if (t.frameID.isNullOrEmpty()) {
                        e.frameID = success.frameID
                    } else {
                        e.frameID = t.frameID
                    }
                    var defaultHelper = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!
                    // The existing row with the same application and sticker IDs is deleted first,
                    // so fetching the same sticker again replaces it rather than adding another
                    // row.
                    defaultHelper.photostickerDao.deleteByID(e.applicationID!!, e.photostickerID!!)
                    val defaultHelper1 = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!
                    defaultHelper1.photostickerDao.insertPhotosticker(e)

                    //未登入時另存一份到未登入資料表
                    if (!CweddingSharePreference.isLogin(context)!!) {
                        // This copy leaves cloudPrint, dayCode and frameID unset.
                        val stickerWithoutLogin = PhotostickerWithoutLogin()
                        stickerWithoutLogin.applicationID = CweddingSharePreference.getCurrentApplicationID(context)
                        stickerWithoutLogin.photostickerID = t.photostickerID
                        stickerWithoutLogin.insertTime = t.insertTime
                        stickerWithoutLogin.mode = t.mode
                        stickerWithoutLogin.photo = t.photo
                        stickerWithoutLogin.photoThumb = t.photoThumb
                        val defaultHelper2 = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!
                        defaultHelper2.photostickerWithoutLoginDao.insertPhotosticker(stickerWithoutLogin)
                    }

                    val defaultHelper2 = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!
                    // Reads the row back after the insert, so the view receives what the database
                    // holds rather than the object built above.
                    val photosticker = defaultHelper2.photostickerDao.getPhotostickerByApplicationID(e.applicationID!!, e.photostickerID!!)
                    (mView as PhotoStickerSendActivityView).upLoadSuccess(photosticker)
                }
            }

            override fun onError(e: Throwable) {
                mView.httpError(context, e)
            }
        }, lifecycleProvider)
    }


    fun pickPicture(activity: Activity) {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        // 1002 is the request code; the activity's result handling has to check for the same value
        // to receive the picked image.
        activity.startActivityForResult(intent, 1002)
    }
}
