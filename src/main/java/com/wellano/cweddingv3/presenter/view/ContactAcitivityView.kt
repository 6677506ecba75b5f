/*
 * Single callback for a contact screen to report the feedback submission result.
 */
package com.wellano.cweddingv3.presenter.view

import com.wellano.baselibrary.presenter.BaseView

interface ContactAcitivityView: BaseView{
    fun showSuccessMessage()//顯示意見回饋成功或失敗訊息
}
