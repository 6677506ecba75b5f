/*
 * A shared no-argument function object whose invoke does nothing.
 */
package com.wellano.cweddingv3.presenter

internal object SearchActivityPresenterSearchActivityClosure2: () -> Unit {
    override fun invoke() { }
}
