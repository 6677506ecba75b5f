/*
 * Sends the view of the given LoadingPresenterGetDetailAllClosure back to search, casting it to
 * LoadingView first.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.cweddingv3.presenter.view.LoadingView

internal class LoadingPresenterGetDetailAllOnErrorClosure1x1 (private val subscriber: LoadingPresenterGetDetailAllClosure) : Function0<Unit> {
    override fun invoke() {
        (subscriber.mView as LoadingView).backToSearchActivity()
    }
}
