/*
 * A no-op callback object; calling invoke has no effect whatsoever.
 */
package com.wellano.cweddingv3.presenter

 object InformationActivityPresenterLoginLineOnNextClosure1x1 :()->Unit{
        override fun invoke() {

        }
    }
