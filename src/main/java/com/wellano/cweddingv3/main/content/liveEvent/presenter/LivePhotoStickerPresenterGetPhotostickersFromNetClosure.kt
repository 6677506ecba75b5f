/*
 * Receives the photo sticker list from the API and, on a background thread, replaces the current
 * application's stored stickers with it, but only when the user is logged in. Because the delete
 * by application ID runs before the insert, the table ends up holding just the list received for
 * that application. After writing, it reads the list back through presenter.getPhotostickerFromDB
 * and passes it to the view on the UI thread. The other outcomes only end the view's refresh
 * state, and errors are also reported through httpError.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import com.wellano.apilibrary.cwedding.api.response.DetailPhotoSticker
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LivePhotoStickerView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 將API回傳的最新Photosticker寫入DB
 */
class LivePhotoStickerPresenterGetPhotostickersFromNetClosure(private val presenter: LivePhotoStickerPresenter,
                                     view: LivePhotoStickerView,
                                     onDone: () -> Unit) : CweddingSubscriberWithoutLoading<DetailPhotoSticker>(view, onDone) {
    override fun onNext(t: DetailPhotoSticker?) {
        if (t!!.photosticker != null) {
            doAsync {
                // 若使用者未登入就不寫入DB
                if (CweddingSharePreference.isLogin(presenter.context)!!) {
                    // Deleting by application ID first means stickers no longer returned by the
                    // server do not stay in the DB after the insert below.
                    CweddingDataBaseHelper.getInstance().initial(presenter.context)!!
                            .photostickerDao
                            .deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(presenter.context!!)!!)

                    CweddingDataBaseHelper.getInstance().initial(presenter.context)!!
                            .photostickerDao
                            .insertPhotostickerList(t.photosticker!!)

                    // The view gets the list as read back from the DB, not the raw response, and
                    // uiThread moves this call off the doAsync background thread.
                    uiThread {
                        (mView as LivePhotoStickerView).onRefreshFinished(presenter.getPhotostickerFromDB())
                    }
                } else {
                    // Not logged in: nothing is written, and the refresh simply ends.
                    uiThread {
                        (mView as LivePhotoStickerView).setRefreshFalse()
                    }
                }
            }
        } else {
            (mView as LivePhotoStickerView).setRefreshFalse()
        }
    }

    override fun onError(e: Throwable) {
        (mView as LivePhotoStickerView).setRefreshFalse()
        mView.httpError(presenter.context, e)
    }
}
