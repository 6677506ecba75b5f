/*
 * Reacts to a logout request. Any emitted value, even null, makes the presenter run logOut. An
 * error is passed to httpError together with the view and the presenter's context.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.InformationActivityView
import com.wellano.realtouchapilibrary.api.response.Logout

class InformationActivityPresenterLogoutServerClosure(private val presenter: InformationActivityPresenter, view: InformationActivityView, o: InformationActivityPresenterLogoutServerClosure2) : CweddingSubscriber<Logout>(view, o) {

    override fun onNext(t: Logout?) {
        presenter.logOut()
    }

    override fun onError(e: Throwable) {
        httpError(mView, presenter.context, e)
    }
}
