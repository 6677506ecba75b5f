/*
 * A no-op callback object; invoking it does nothing at all.
 */
package com.wellano.cweddingv3.presenter

 object InformationActivityPresenterLoginFacebookClosure2 :()->Unit{
override fun invoke() {

}
}
