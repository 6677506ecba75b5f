/*
 * Singleton no-op callback: invoking this function object performs no action.
 */
package com.wellano.cweddingv3.presenter

internal object LoadingPresenterGetDetailAllClosure2 : () -> Unit {
    override fun invoke() {
    }

}
