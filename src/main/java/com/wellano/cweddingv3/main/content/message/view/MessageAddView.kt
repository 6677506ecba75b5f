/*
 * Presenter callbacks for the add-message screen: posting success, a new captcha, and a
 * verification request.
 */
package com.wellano.cweddingv3.main.content.message.view

import com.wellano.baselibrary.presenter.BaseView
import com.wellano.realtouchapilibrary.api.response.Captcha

/**
 * 留言板添加留言的view区域
 */
interface MessageAddView: BaseView{

    fun messageAddSuccess()

    fun refreshCaptcha(captcha: Captcha)

    fun showMessageVerify(phototstickerID: String?)
}
