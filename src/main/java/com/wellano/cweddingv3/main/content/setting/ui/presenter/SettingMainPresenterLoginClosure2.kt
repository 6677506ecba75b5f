/*
 * Function object whose invoke has an empty body, so calling it does nothing.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

object SettingMainPresenterLoginClosure2 : () -> Unit {

    override fun invoke() {
    }
}
