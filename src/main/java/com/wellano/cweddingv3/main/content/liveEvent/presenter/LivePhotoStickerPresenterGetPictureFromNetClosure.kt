/*
 * Handles the response for a single picture by copying its fields into a Photosticker for the
 * current application and storing it, replacing any row with the same application and sticker ID.
 * When the user is not logged in, a PhotostickerWithoutLogin copy is stored as well. The DB calls
 * run on the calling thread through initialAllowMainThread. Only after the writes does the view
 * get the list reloaded by presenter.getPhotostickerFromDB, then the new sticker, then the end of
 * its refresh state. A null response leaves the view untouched.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import com.wellano.apilibrary.cwedding.api.response.GetPictureResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LivePhotoStickerView

/**
 * 處理getPictureFromNet的subscriber
 */
class LivePhotoStickerPresenterGetPictureFromNetClosure(private val presenter: LivePhotoStickerPresenter,
                               view: LivePhotoStickerView,
                               onDone: () -> Unit) : CweddingSubscriber<GetPictureResponse>(view, onDone) {
    override fun onNext(t: GetPictureResponse?) {
        if (t != null) {
            // 將picture由API回傳的格式轉換成一般picture格式
            val photosticker = Photosticker()
            // The application ID comes from shared preferences, not from the response, so the row
            // belongs to whichever application is current.
            photosticker.applicationID = CweddingSharePreference.getCurrentApplicationID(presenter.context)
            photosticker.photostickerID = t.photostickerID
            photosticker.insertTime = t.insertTime
            photosticker.mode = t.mode
            photosticker.photo = t.photo
            photosticker.photoThumb = t.photoThumb
            photosticker.dayCode = t.dayCode
            photosticker.cloudPrint = t.cloudPrint

            // 只寫入DB
            CweddingDataBaseHelper.getInstance().initialAllowMainThread(presenter.context)!!
                    .photostickerDao.deleteByID(photosticker.applicationID!!, photosticker.photostickerID!!)
            // The deleteByID call just before this insert keeps one row per application and
            // sticker ID, so getting the same picture twice does not duplicate it.
            CweddingDataBaseHelper.getInstance().initialAllowMainThread(presenter.context)!!
                    .photostickerDao.insertPhotosticker(photosticker)
            if (!CweddingSharePreference.isLogin(presenter.context)!!) {
                // Unlike the Photosticker above, this copy does not receive dayCode or cloudPrint.
                val pictureWithoutLogin = PhotostickerWithoutLogin()
                pictureWithoutLogin.applicationID = CweddingSharePreference.getCurrentApplicationID(presenter.context)
                pictureWithoutLogin.photostickerID = t.photostickerID
                pictureWithoutLogin.insertTime = t.insertTime
                pictureWithoutLogin.mode = t.mode
                pictureWithoutLogin.photo = t.photo
                pictureWithoutLogin.photoThumb = t.photoThumb
                // 若沒登入時PictureWithoutLogin寫入DB
                CweddingDataBaseHelper.getInstance().initialAllowMainThread(presenter.context)!!
                        .photostickerWithoutLoginDao.insertPhotosticker(pictureWithoutLogin)
            }
            // UI做後續處理
            (mView as LivePhotoStickerView).showGridRecycleAdapter(presenter.getPhotostickerFromDB())
            (mView as LivePhotoStickerView).getPhotoStickerSuccess(photosticker)
            (mView as LivePhotoStickerView).setRefreshFalse()
        }

    }

    /**
     * An error ends the refresh state first, then httpError reports it.
     */
    override fun onError(e: Throwable) {
        (mView as LivePhotoStickerView).setRefreshFalse()
        mView.httpError(presenter.context, e)
    }
}
