/*
 * Done callback for the single check-in subscriber; invoking it does nothing.
 */
package com.wellano.cweddingv3.main.content.information.presenter

internal object InformationSeatPresenterCheckinClosure2: ()->Unit{
    override fun invoke() {}
}
