/*
 * Singleton function object that takes no arguments and does nothing when invoked.
 */
package com.wellano.cweddingv3.presenter

internal object InformationActivityPresenterLoginFacebookOnNextClosure1x1 : () -> Unit {
    override fun invoke() {}
}
