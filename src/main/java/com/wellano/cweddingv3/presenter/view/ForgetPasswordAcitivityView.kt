/*
 * Forgot-password screen callbacks: close, show a new captcha, or call resetPasswrodActivity.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.baselibrary.presenter.BaseView
import com.wellano.realtouchapilibrary.api.response.Captcha

interface ForgetPasswordAcitivityView: BaseView{
    fun closeActivity()
    fun refreshCaptcha(captcha: Captcha)
    fun resetPasswrodActivity()
}
