/*
 * Callbacks for photo editing: add text at a given size, show the emoticon list, hide all
 * controls.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.view

import com.wellano.baselibrary.presenter.BaseView

/**
 * Description 場內-照片編輯
 */
interface PhotoEditActivityView: BaseView {

    fun addTextEmoticion(text: String, textSize: Int)

    fun showEmoticonAdapter()

    fun hideAllcontrol()

}
