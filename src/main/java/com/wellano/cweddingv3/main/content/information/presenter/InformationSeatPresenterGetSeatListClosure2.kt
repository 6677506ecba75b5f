/*
 * Done callback for the seat-list subscriber; invoking it does nothing.
 */
package com.wellano.cweddingv3.main.content.information.presenter

internal object InformationSeatPresenterGetSeatListClosure2: ()->Unit{
    override fun invoke() {}
}
