/*
 * Presenter for InformationMainView that declares only an injected CweddingApiService; its other
 * behaviour comes from BasePresenter.
 */
package com.wellano.cweddingv3.main.content.information.presenter

import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.main.content.information.view.InformationMainView

import javax.inject.Inject

class InformationMainPresenter @Inject constructor() : BasePresenter<InformationMainView>() {
    /*****api services zone************/
    @Inject
    lateinit var cweddingApiervice: CweddingApiService
}
