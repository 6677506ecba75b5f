package com.wellano.cweddingv3.presenter

internal class LoadingPresenterGetDetailAllOnErrorClosure1x1 (private val subscriber: LoadingPresenterGetDetailAllClosure) : Function0<Unit> {
    override fun invoke() {
        subscriber.mView.backToSearchActivity()
    }
}
