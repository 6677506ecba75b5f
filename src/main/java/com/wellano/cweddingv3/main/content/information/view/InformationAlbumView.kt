/*
 * Declares the callbacks a presenter uses to show a list of albums and to stop the refresh
 * indicator.
 */
package com.wellano.cweddingv3.main.content.information.view

import com.wellano.apilibrary.cwedding.entity.Album
import com.wellano.baselibrary.presenter.BaseView

interface InformationAlbumView:BaseView {
    fun showRecycleView(albumLists:List<Album>)
    fun setRefreshFalse()

}
