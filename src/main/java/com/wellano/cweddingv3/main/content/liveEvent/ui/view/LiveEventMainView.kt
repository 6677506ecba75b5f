package com.wellano.cweddingv3.main.content.liveEvent.ui.view

import com.wellano.baselibrary.presenter.BaseView

/**
 * Description 場內活動
 */
interface LiveEventMainView : BaseView
