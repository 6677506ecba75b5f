/*
 * Receives seat details and stores their seat through the presenter. Unlike the change-table and
 * check-in subscribers, it calls no view method and shows no toast. On error it only hands the
 * throwable to httpError.
 */
package com.wellano.cweddingv3.main.content.information.presenter

import com.wellano.apilibrary.cwedding.api.response.DetailSeat
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.information.view.InformationSeatView

class InformationSeatPresenterGetSeatListClosure internal constructor(private val presenter: InformationSeatPresenter,
                         view: InformationSeatView,
                         done: InformationSeatPresenterGetSeatListClosure2
):
    CweddingSubscriberWithoutLoading<DetailSeat>(view, done) {

    override fun onNext(t: DetailSeat?) {
        t?.let { presenter.saveSeatInfo(it.seat) }
    }

    override fun onError(e: Throwable) {
        httpError(mView, presenter.context, e)
    }
}
