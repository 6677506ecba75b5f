/*
 * Registration screen callbacks: success with a session ID, a new captcha, a verify prompt; not a
 * BaseView.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.realtouchapilibrary.api.response.Captcha

interface RegisterAcitivityView{
    fun regsterSuccess(sessionID: String)
    fun refreshCaptcha(captcha: Captcha)
    fun showRegisterVerify()
}
