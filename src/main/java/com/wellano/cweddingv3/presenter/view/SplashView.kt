/*
 * Splash screen routes that SplashPresenter uses to choose the loading or search screen.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.baselibrary.presenter.BaseView

interface SplashView: BaseView{
    fun intoLoadingActiivty()
    fun intoSearchActivity()
}
