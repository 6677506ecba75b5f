/*
 * Done callback for the checkins subscriber; invoking it does nothing.
 */
package com.wellano.cweddingv3.main.content.information.presenter

internal object InformationSeatPresenterCheckinsClosure2: ()->Unit{
    override fun invoke() {}
}
