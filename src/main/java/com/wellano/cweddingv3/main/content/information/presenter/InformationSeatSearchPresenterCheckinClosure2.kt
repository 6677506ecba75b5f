/*
 * A function object whose invoke does nothing when it is called.
 */
package com.wellano.cweddingv3.main.content.information.presenter

//報到
internal object InformationSeatSearchPresenterCheckinClosure2: () -> Unit {
    override fun invoke() {
    }
}
