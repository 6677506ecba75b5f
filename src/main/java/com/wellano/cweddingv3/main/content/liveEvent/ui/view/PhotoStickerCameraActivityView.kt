package com.wellano.cweddingv3.main.content.liveEvent.ui.view

import com.wellano.baselibrary.presenter.BaseView

/**
 * Description 場內-照片貼圖-相機
 */
interface PhotoStickerCameraActivityView: BaseView
