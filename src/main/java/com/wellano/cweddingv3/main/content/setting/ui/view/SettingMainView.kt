/*
 * Callbacks a presenter uses to report login, app access, photo sticker results and login dialog
 * dismissal to this view.
 */
package com.wellano.cweddingv3.main.content.setting.ui.view

import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.presenter.BaseView

interface SettingMainView:BaseView{

    fun loginSuccess()

    fun displayLoginOrNot()

    fun showAccessDialog(data: AppInfo)

    fun getPhotoStickerSuccess(photoSticker:Photosticker)

    fun dismissLoginDialogFragment()
}
