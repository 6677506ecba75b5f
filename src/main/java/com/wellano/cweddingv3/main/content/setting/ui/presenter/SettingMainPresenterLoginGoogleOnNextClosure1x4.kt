/*
 * Function object with an empty invoke body, so calling it changes nothing.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

object SettingMainPresenterLoginGoogleOnNextClosure1x4 : ()->Unit {

    override fun invoke() {
    }
}
