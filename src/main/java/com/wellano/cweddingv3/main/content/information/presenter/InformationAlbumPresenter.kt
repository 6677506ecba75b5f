/*
 * Fetches the album list for the current application and session from the API, stores it in the
 * database and shows it in the view. getAlbumList checks the network first; on success the
 * subscriber replaces the stored albums for the application ID with the response before showing
 * them. Either outcome ends the view's refresh state.
 */
package com.wellano.cweddingv3.main.content.information.presenter

import com.wellano.apilibrary.cwedding.api.response.DetailAlbum
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.information.view.InformationAlbumView

import javax.inject.Inject

class InformationAlbumPresenter @Inject constructor()
    : BasePresenter<InformationAlbumView>() {

    /***********api service**********/
    @Inject
    lateinit var cweddingApiService: CweddingApiService

    fun getAlbumList() {
        // With no network, no request is sent, so the refresh indicator is stopped here instead.
        if(!checkNetWork(true))
            mView.setRefreshFalse()
        else
            cweddingApiService.getDetailAlbum(CweddingSharePreference.getCurrentApplicationID(getContext())!!, CweddingSharePreference.getSessionID(getContext()), null, null, null, null, null).execute(object : CweddingSubscriberWithoutLoading<DetailAlbum>(mView,{}) {
                override fun onNext(t: DetailAlbum?) {
                    if (t!!.album != null) {
                        // A null or empty album list leaves the stored rows and the shown list
                        // unchanged. The delete runs before the insert so that earlier rows for
                        // this application ID are replaced rather than added to.
                        if (t.album!!.size > 0) {
                            /******清除SQL Album所有註記為此ApplicationID的資料*****/
                            CweddingDataBaseHelper.getInstance().initialAllowMainThread(getContext())!!.albumDao
                                    .deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(getContext()!!)!!)
                            /******將資料存入SQL*****/
                            CweddingDataBaseHelper.getInstance().initialAllowMainThread(getContext())!!.albumDao
                                    .insertAlbumList(t.album!!)
                            /****顯示圖片列表****/
                            (mView as InformationAlbumView).showRecycleView(t.album!!)
                        }
                    }
                    (mView as InformationAlbumView).setRefreshFalse()

                }
                // On failure the database is not touched, and refresh stops before the error is
                // reported.
                override fun onError(e: Throwable) {
                    (mView as InformationAlbumView).setRefreshFalse()
                    mView.httpError(getContext(), e)
                }
            }, lifecycleProvider)
    }
}
