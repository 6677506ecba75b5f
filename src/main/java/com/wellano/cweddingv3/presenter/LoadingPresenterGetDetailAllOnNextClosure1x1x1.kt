/*
 * A stateless singleton whose invoke takes a LoadingPresenterGetDetailAllClosure and ignores it.
 */
package com.wellano.cweddingv3.presenter

internal object LoadingPresenterGetDetailAllOnNextClosure1x1x1 : Function1<LoadingPresenterGetDetailAllClosure, Unit> {
    override operator fun invoke(it: LoadingPresenterGetDetailAllClosure) {
        // Nothing to do here.
    }
}
