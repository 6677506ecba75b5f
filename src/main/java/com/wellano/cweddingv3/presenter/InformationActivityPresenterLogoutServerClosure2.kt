/*
 * Empty no-argument callback given to the logout subscriber; calling it does nothing.
 */
package com.wellano.cweddingv3.presenter

object InformationActivityPresenterLogoutServerClosure2 : Function0<Unit> {
    override fun invoke() {
        // nothing process
    }
}
