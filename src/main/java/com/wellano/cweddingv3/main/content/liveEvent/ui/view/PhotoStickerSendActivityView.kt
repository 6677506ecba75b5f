/*
 * Callback for the post-edit send screen, handed the Photosticker once its upload succeeds.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.view

import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.presenter.BaseView

/**
 * Description 場內-照片貼圖-編輯後
 */
interface PhotoStickerSendActivityView: BaseView {

    fun upLoadSuccess(photosticker: Photosticker)
}
