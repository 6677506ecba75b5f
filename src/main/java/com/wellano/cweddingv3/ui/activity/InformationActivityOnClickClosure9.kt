/*
 * Shared function object whose invoke runs nothing, for callers needing empty actions.
 */
package com.wellano.cweddingv3.ui.activity

internal object InformationActivityOnClickClosure9 : () -> Unit {
    // no-op callback
    override fun invoke() {
    }
}
