/*
 * Handles the reply to an app search for the search screen. A non-empty result stores its first
 * app locally, reloads the list and opens an access dialog for that app. An empty result shows a
 * failure dialog. Errors stop the refresh indicator, then go to the shared httpError handling.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.api.response.AppSearch
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.SearchActivityView

class SearchActivityPresenterSearchActivityClosure(private val presenter: SearchActivityPresenter, view: SearchActivityView, o: () ->Unit): CweddingSubscriber<AppSearch>(view, o) {
    override fun onError(e: Throwable) {
        (mView as SearchActivityView).setRefreshFalse()
        httpError(mView, presenter.context, e)
    }

    override fun onNext(t: AppSearch?) {
        t?.let {
            if (t.result.size > 0) {
                // Only the first result is kept. It is inserted before refreshRecycleDataFromDB,
                // so the reloaded list already contains it.
                val db = CweddingDataBaseHelper.getInstance().initialAllowMainThread(presenter.context)
                db!!.appInfoDao.insert(t.result[0])
                presenter.refreshRecycleDataFromDB()
                (mView as SearchActivityView).showAccessDialog(t.result[0])
            } else {
                mView.showMessageDialog("", presenter.context.getString(R.string.searchactivity_str_failed),presenter.context.getString(R.string.dialogfragment_cancel), null,
                      presenter.context.getString(R.string.dialogfragment_sure), null)
            }
        }
    }

}
