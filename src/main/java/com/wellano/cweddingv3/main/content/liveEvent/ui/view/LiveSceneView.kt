/*
 * Callbacks a scene presenter uses to fill a grid of ScenePhoto items, toggle the refresh
 * indicator and hand over refreshed data.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.view

import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.baselibrary.presenter.BaseView

/**
 * Description 場內活動-Live Scene
 */
interface LiveSceneView : BaseView {

    fun showGridRecycleAdapter(datas: ArrayList<ScenePhoto>)

    fun setRefreshing(isRefreshing: Boolean)

    fun onRefreshFinished(datas: ArrayList<ScenePhoto>)

}
