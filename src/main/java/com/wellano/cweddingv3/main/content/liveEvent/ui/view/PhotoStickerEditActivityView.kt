/*
 * Callbacks for sticker editing covering upload completion and frame selection by index, by empty
 * slot, or none.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.view

import com.wellano.baselibrary.presenter.BaseView

/**
 * Description 場內-照片貼圖-編輯
 */
interface PhotoStickerEditActivityView : BaseView {

    fun upLoadSuccess()

    fun selectedFrmae(index: Int)

    fun focusEmptyIndex()

    fun noSelectedFrame()
}
