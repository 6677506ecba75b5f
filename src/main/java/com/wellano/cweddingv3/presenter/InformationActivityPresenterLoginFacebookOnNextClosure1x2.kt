/*
 * Another stateless no-op singleton, usable wherever a () -> Unit callback is required.
 */
package com.wellano.cweddingv3.presenter

internal object InformationActivityPresenterLoginFacebookOnNextClosure1x2 : () -> Unit {
    override fun invoke() {}
}
