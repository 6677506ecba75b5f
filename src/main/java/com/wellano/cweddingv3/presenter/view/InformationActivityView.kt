/*
 * Information screen callbacks: return to search, dismiss the login dialog, display the
 * login-or-not choice.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.baselibrary.presenter.BaseView

interface InformationActivityView: BaseView{
    fun backToSearchActivity()//回到SearchActivity
    fun dismissLoginDialogFragment()//關閉LoginDialogFragment
    fun displayLoginOrNot()// 產生登入或不登入畫面
}
