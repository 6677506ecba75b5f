/*
 * Presenter for the sticker camera screen; pickPicture opens the system picker for a single image,
 * and the result comes back to the activity's onActivityResult under
 * PhotoStickerCameraActivity.RESULTCODE_ALBUM_SINGLE.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import android.app.Activity
import android.content.Intent

import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerCameraActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerCameraActivityView

import javax.inject.Inject

/**
 * Description 場內-照片貼圖-相機
 */
class PhotoSticketCameraActivityPresenter @Inject constructor() : BasePresenter<PhotoStickerCameraActivityView>() {

    @Inject
    lateinit var cweddingApiService: CweddingApiService

    /**相簿選取照片**/
    fun pickPicture(activity: Activity) {
        // ACTION_PICK with an image MIME type lets any gallery app answer.
        val it = Intent(Intent.ACTION_PICK)
        it.type = "image/*"
        activity.startActivityForResult(it, PhotoStickerCameraActivity.RESULTCODE_ALBUM_SINGLE)
    }
}
