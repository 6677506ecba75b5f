/*
 * A no-argument callback whose invoke has no effect.
 */
package com.wellano.cweddingv3.ui.activity

internal object RegisterAcitivityShowRegisterVerifyClosure2 :  () -> Unit {

    // Intentionally does nothing.
    override fun invoke() {
    }
}
