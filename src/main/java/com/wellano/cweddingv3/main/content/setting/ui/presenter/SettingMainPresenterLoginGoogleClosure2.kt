/*
 * An empty no-argument action for any () -> Unit callback slot.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

internal object SettingMainPresenterLoginGoogleClosure2 : () -> Unit {
    override fun invoke() {}
}
