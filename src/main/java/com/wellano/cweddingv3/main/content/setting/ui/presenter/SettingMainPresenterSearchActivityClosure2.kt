/*
 * A singleton no-argument function object whose invoke does nothing.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

object SettingMainPresenterSearchActivityClosure2 : () -> Unit {

    override fun invoke() {

    }
}
