/*
 * Callbacks MainActivityPresenter uses to return a found application or a downloaded photo sticker
 * to its view.
 */
package com.wellano.cweddingv3.main.presenter

import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.presenter.BaseView

interface MainActivityView:BaseView{

    fun showAccessDialog(data:AppInfo)

    fun getPhotoStickerSuccess(photoSticker:Photosticker)
}
