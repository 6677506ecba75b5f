/*
 * Presenter for WifiPrintView whose only content is two API service fields, filled by field
 * injection after the injected constructor runs.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.main.content.setting.ui.view.WifiPrintView
import com.wellano.realtouchapilibrary.service.RealtouchApiService

import javax.inject.Inject

class WifiPrintPresenter @Inject constructor() : BasePresenter<WifiPrintView>() {

    /**
     * Reading this lateinit field before injection has run throws.
     */
    @Inject
    lateinit var cweddingApiService:CweddingApiService

    @Inject
    lateinit var realtouchApiService:RealtouchApiService

}
