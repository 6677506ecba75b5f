/*
 * Callbacks a photo sticker presenter uses to fill or refresh a grid of Photosticker items, report
 * one sticker or a position, end refreshing, and show an access dialog.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.view

import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.presenter.BaseView

/**
 * Description 場內活動-照片貼圖
 */
interface LivePhotoStickerView : BaseView {

    fun showGridRecycleAdapter(datas: ArrayList<Photosticker>)

    fun getPhotoStickerSuccess(photoSticker: Photosticker)

    fun showStickerPosition(position: Int)

    fun onRefreshFinished(datas: ArrayList<Photosticker>)

    fun setRefreshFalse()

    fun showAccessDialog(data: AppInfo)
}
