/*
 * Handles an app-search result for the settings screen. When the result list has entries, the
 * first one is inserted through the database helper's appInfoDao and shown in an access dialog.
 * When the list is empty, a failure message dialog with cancel and confirm labels is shown
 * instead.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter

import com.wellano.apilibrary.cwedding.api.response.AppSearch
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.setting.ui.view.SettingMainView

class SettingMainPresenterSearchActivityClosure(
    private val presenter: SettingMainPresenter,
    view: SettingMainView,
    callback: () -> Unit
) : CweddingSubscriber<AppSearch>(view, callback) {

    override fun onNext(searchresponse: AppSearch?) {

        searchresponse?.run {

            // The helper is set up with the presenter's context on each response, and !! throws if
            // it returns null.
            val mDatabase = CweddingDataBaseHelper.getInstance().initialAllowMainThread(presenter.context)!!

            if (result.size > 0) {
                // Only result[0] is stored and shown, and later entries are ignored.
                mDatabase.appInfoDao.insert(result[0])
                (mView as SettingMainView).showAccessDialog(result[0])
            } else {
                mView.showMessageDialog(
                    "",
                    presenter.context.getString(R.string.searchactivity_str_failed),
                    presenter.context.getString(R.string.dialogfragment_cancel),
                    null,
                    presenter.context.getString(R.string.dialogfragment_sure),
                    null
                )
            }
        }

    }

    override fun onError(exception: Throwable) {
        // Unlike the login handlers, this does not call hideLoading before httpError.
        httpError(mView, presenter.context, exception)
    }
}
