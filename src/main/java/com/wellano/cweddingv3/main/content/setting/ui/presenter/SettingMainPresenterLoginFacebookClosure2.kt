/*
 * Function object with an empty invoke; calling it has no effect.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

object SettingMainPresenterLoginFacebookClosure2:() -> Unit {

    override fun invoke() {
    }
}
