/*
 * Presenter for a LiveEventMainView, created through injection, that holds an injected API service
 * and adds no methods beyond its base presenter.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LiveEventMainView
import javax.inject.Inject

class LiveEventMainPresenter @Inject constructor(): BasePresenter<LiveEventMainView>() {
    /**
     * Set by the injector after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cweddingApiService: CweddingApiService
}
