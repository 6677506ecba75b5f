/*
 * A function object whose invoke body is empty, so calling it does nothing.
 */
package com.wellano.cweddingv3.main.content.information.presenter

//取得全部人座位資訊
internal object InformationSeatSearchPresenterGetSeatListClosure2: () -> Unit {
    override fun invoke() {
    }
}
