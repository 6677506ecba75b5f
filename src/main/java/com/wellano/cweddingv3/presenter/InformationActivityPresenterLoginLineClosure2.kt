/*
 * Empty no-argument callback given to the login subscriber; calling it does nothing.
 */
package com.wellano.cweddingv3.presenter

object InformationActivityPresenterLoginLineClosure2 : Function0<Unit> {
    override fun invoke() {
        // nothing process
    }
}
