/*
 * Loading screen callbacks: show a progress value and hint, return to search, or finish with an
 * AppInfo.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.baselibrary.presenter.BaseView

interface LoadingView: BaseView{
    fun showProgress(progress: Int)
    fun showProgressHint(progressHint: String)
    fun backToSearchActivity()
    fun loadingFinish(data: AppInfo)
}
