/*
 * Zero-argument function object whose invocation does nothing.
 */
package com.wellano.cweddingv3.main.content.setting.ui.fragment

internal object SettingMainFragmentOnClickClosure8 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
