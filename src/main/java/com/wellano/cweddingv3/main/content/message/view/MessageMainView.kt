/*
 * Presenter callbacks for the message board: show messages in a grid or line list, deliver
 * refreshed data, or clear the refresh state.
 */
package com.wellano.cweddingv3.main.content.message.view

import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.baselibrary.presenter.BaseView

/**
 * 留言板的view区域
 */
interface MessageMainView: BaseView{

    fun showGridRecycleAdapter(datas: ArrayList<Message>)

    fun showLineRecycleAdapter(datas: ArrayList<Message>)

    fun onRefreshFinished(datas: ArrayList<Message>)

    fun setRefreshFalse()
}
