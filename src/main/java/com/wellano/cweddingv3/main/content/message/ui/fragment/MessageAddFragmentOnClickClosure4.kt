/*
 * A single shared () -> Unit callback, usable wherever a no-argument action is required.
 */
package com.wellano.cweddingv3.main.content.message.ui.fragment

internal object MessageAddFragmentOnClickClosure4 : () -> Unit {
    // intentionally does nothing
    override fun invoke() {

    }

}
