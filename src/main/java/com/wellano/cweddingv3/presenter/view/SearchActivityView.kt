/*
 * Search screen callbacks: show an AppInfo list, stop the refresh indicator, open an access dialog
 * for one app.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.baselibrary.presenter.BaseView

import java.util.ArrayList

interface SearchActivityView: BaseView{
    fun refreshRecycleView(appList: ArrayList<AppInfo>)
    fun setRefreshFalse()
    fun showAccessDialog(data: AppInfo)
}
