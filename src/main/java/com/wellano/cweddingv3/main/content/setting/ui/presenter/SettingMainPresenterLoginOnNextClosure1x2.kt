/*
 * A singleton no-argument function whose invoke returns Unit without side effects.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

internal object SettingMainPresenterLoginOnNextClosure1x2: ()->Unit {
    override fun invoke() {

    }
}
