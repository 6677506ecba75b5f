/*
 * Handles the result of an activity search. When at least one match comes back, the first is saved
 * to the app info table and shown to the user in an access dialog. With no matches, a message
 * dialog with cancel and confirm labels reports the failure. Errors go to httpError.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import com.wellano.apilibrary.cwedding.api.response.AppSearch
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LivePhotoStickerView

/**
 * 處理searchActivity的subscriber
 */
class LivePhotoStickerPresenterSearchActivityClosure(private val presenter: LivePhotoStickerPresenter,
                               view: LivePhotoStickerView,
                               onDone: () -> Unit) : CweddingSubscriber<AppSearch>(view, onDone) {
    override fun onNext(t: AppSearch?) {
        if (t != null) {
            // Only result[0] is stored and shown; any further matches are ignored.
            if (t.result.size > 0) {
                CweddingDataBaseHelper.getInstance().initialAllowMainThread(presenter.context)!!
                        .appInfoDao.insert(t.result[0])
                (mView as LivePhotoStickerView).showAccessDialog(t.result[0])
            } else {
                mView.showMessageDialog("", presenter.context.getString(R.string.searchactivity_str_failed),
                        presenter.context.getString(R.string.dialogfragment_cancel), null,
                        presenter.context.getString(R.string.dialogfragment_sure), null)
            }
        }
    }

    /**
     * Unlike the picture handlers, no refresh state is reset here.
     */
    override fun onError(e: Throwable) {
        mView.httpError(presenter.context, e)
    }
}
