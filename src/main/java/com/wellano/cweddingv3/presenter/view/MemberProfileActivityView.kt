/*
 * Member profile screen callbacks: redraw the refreshable views, set the SwipeRefreshLayout
 * refreshing state, show a verify dialog.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.baselibrary.presenter.BaseView

interface MemberProfileActivityView: BaseView{
    fun reFreshAllViews()//重整SwipeRefreshLayout中包含的views
    fun setSWLRefreshing(refreshing: Boolean)//設SwipeRefreshLayout的isRefreshing
    fun showVerifyDialogFragment()//登入成功後第一次使用時，跳出認證的dialog fragment
}
