/*
 * Contract of the UI calls a presenter may make on its view: loading state, error text, message
 * dialogs and the network-failure notice that BasePresenter.checkNetWork triggers.
 */
package com.wellano.baselibrary.presenter

import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment

/**
 *@Description：view基类，这里要定义好所有的view中需要用到的UI方法
 */
interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun onErrorShow(eror:String?)
    //只显示一次
    fun showMessageOnce();

    /**
     * Texts and callbacks are nullable, so callers may pass null for them; the longer overloads
     * add button labels and a dismiss callback.
     */
    fun showMessageDialog(title: String?, message: String, onCancel: (() -> Unit)?, onSure: (() -> Unit)?)

    fun showMessageDialog(title: String?, message: String, cancelTxt: String?, onCancel: (() -> Unit)?, sureTxt: String?, onSure: (() -> Unit)?, onDismiss: (() -> Unit)?)

    fun showMessageDialog(title: String?, message: String, cancelTxt: String?, onCancel: (() -> Unit)?, sureTxt: String?, onSure: (() -> Unit)?)

    fun getMessageDialog(): MessageDialogFragment

    fun showNetworkFailed()
}
