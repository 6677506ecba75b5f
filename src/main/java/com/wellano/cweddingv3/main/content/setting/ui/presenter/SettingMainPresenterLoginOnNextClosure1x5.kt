/*
 * A singleton no-argument function whose invoke does nothing at all.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

internal object SettingMainPresenterLoginOnNextClosure1x5: ()->Unit {

    override fun invoke() {

    }
}
