/*
 * Handles the result of a request that yields a GetPictureMulResponse. A non-null response, while
 * the user is logged in, deletes every photostickerWithoutLogin row stored for the presenter's
 * application ID. Any error is passed to httpError with this subscriber's view and the presenter's
 * context.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.api.response.GetPictureMulResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.LoadingView

class LoadingPresenterUploadPhotoStickerWithoutLoginClosure(private val presenter: LoadingPresenter, view: LoadingView, o: () -> Unit) : CweddingSubscriberWithoutLoading<GetPictureMulResponse>(view, o) {
    override fun onNext(t: GetPictureMulResponse?) {
        if (t == null) return
        // The login flag is force-unwrapped, so a null result from isLogin throws. When the user
        // is not logged in, the local rows are kept.
        if (CweddingSharePreference.isLogin(presenter.context)!!) {
            // The database is opened with main-thread access allowed because onNext may run on the
            // main thread.
            val db = CweddingDataBaseHelper.getInstance().initialAllowMainThread(presenter.context)!!
            db.photostickerWithoutLoginDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
        }
    }

    override fun onError(e: Throwable) {
        httpError(this.mView, presenter.context, e)
    }

}
