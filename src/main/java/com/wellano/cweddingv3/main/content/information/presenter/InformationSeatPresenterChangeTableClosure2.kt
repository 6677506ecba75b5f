/*
 * Done callback for the change-table subscriber; invoking it does nothing.
 */
package com.wellano.cweddingv3.main.content.information.presenter

internal object InformationSeatPresenterChangeTableClosure2: ()->Unit{
    override fun invoke() {}
}
