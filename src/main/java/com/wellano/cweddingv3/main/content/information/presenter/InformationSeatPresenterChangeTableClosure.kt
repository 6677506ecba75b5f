/*
 * Handles the reply to a change-table request. A non-null response has its seat stored through the
 * presenter, then the view gets changeTableResult and a change-seat success toast is shown. An
 * error also calls changeTableResult before httpError reports the throwable, so the view hears
 * back on both paths.
 */
package com.wellano.cweddingv3.main.content.information.presenter

import com.wellano.apilibrary.cwedding.api.response.ManageSeatResponse
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.information.view.InformationSeatView

import pro.wellano.modular.RobertChou.Toast.ToastModular

class InformationSeatPresenterChangeTableClosure internal constructor(private val presenter: InformationSeatPresenter,
                            view: InformationSeatView,
                            done: InformationSeatPresenterChangeTableClosure2
):
    CweddingSubscriber<ManageSeatResponse>(view, done) {

    override fun onNext(t: ManageSeatResponse?) {
        // A null response is ignored: nothing is saved, the view is not called and no toast
        // appears.
        t?.let {
            presenter.saveSeatInfo(it.seat)
            val v = mView as InformationSeatView
            v.changeTableResult()
            ToastModular
                .showToast(presenter.context,
                           presenter.context.getString(R.string.seatsearchfragment_str_changeseat_success))
        }
    }

    override fun onError(e: Throwable) {
        val v = mView as InformationSeatView
        v.changeTableResult()
        httpError(mView, presenter.context, e)
    }
}
