/*
 * A centered picker dialog. showOnce stores a title, the labels, a parallel list of values and a
 * callback, and onCreateView builds a NumberPicker from them. Confirming reports the picked index
 * with resultList's value at that index and keeps the index in currentIndex, so the same instance
 * reopens there. The two lists are matched only by index.
 */
package com.wellano.cweddingv3.ui.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

/**
 * 滾輪選單弹框(國碼、問題類型...)
 * 顯示 displayList 的項目，按確定後回傳選中的位置及 resultList 中對應的值
 */
class ListScrollDialogFragment : DialogFragment() {

    lateinit var dialogView: View
    lateinit var np_listscroll_dialogfragment_body: NumberPicker
    private var title: String = ""
    private var displayList: Array<String> = arrayOf()
    private var resultList: Array<String> = arrayOf()
    /**
     * This is set only by showOnce, so the dialog must be opened through it before confirm is
     * pressed.
     */
    private lateinit var sure: (position: Int, result: String) -> Unit

    /**
     * 目前選中的位置(下次開啟時停在上次選的項目)
     */
    var currentIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogView = View.inflate(context, R.layout.dialogfragment_listscroll, container)
        initialView(dialogView)
        return dialogView
    }

    fun initialView(dialogView: View) {
        //设置弹框的大小
        dialogView.findViewById<View>(R.id.rl_listscroll_dialogfragment)
            .setViewSize(UserInterfaceTool().getScreenWidthByRatio(dialogView.context, 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT)

        //设置标题
        val tv_title = dialogView.findViewById<TextView>(R.id.tv_listscroll_dialogfragment_title)
        tv_title.setTextSize(18)
        tv_title.text = title

        //设置滾輪內容
        np_listscroll_dialogfragment_body = dialogView.findViewById(R.id.np_listscroll_dialogfragment_body)
        np_listscroll_dialogfragment_body.let {
            // The labels are cleared first because NumberPicker throws when the range outgrows
            // them: going from 3 labels to 5, setting max 4 against 3 labels would throw.
            it.displayedValues = null
            it.minValue = 0
            // An empty list still gives the range 0..0, one slot showing the number 0.
            it.maxValue = if (displayList.isEmpty()) 0 else displayList.size - 1
            if (displayList.isNotEmpty()) it.displayedValues = displayList
            // An index beyond a shorter new list falls back to the first item; index 4 with 3
            // items shows item 0.
            it.value = if (currentIndex in displayList.indices) currentIndex else 0
            it.wrapSelectorWheel = false
            // Blocking focus of the inner text field stops the picker from opening the keyboard.
            it.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }

        //设置确定按钮及点击事件
        val btn_sure = dialogView.findViewById<Button>(R.id.btn_listscroll_dialogfragment_sure)
        btn_sure.setTextSize(16)
        btn_sure.onClick {
            val position = np_listscroll_dialogfragment_body.value
            // An index past resultList's end, as when it is shorter or empty, just closes the
            // dialog without calling sure.
            if (position in resultList.indices) {
                currentIndex = position
                sure(position, resultList[position])
            }
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * 防止点击多次出现多个dialog
     * @param title 标题
     * @param displayList 滾輪顯示的項目
     * @param resultList 與 displayList 同順序，確定時回傳的值
     * @param sure 确定：選中的位置及其值
     */
    fun showOnce(fragmanger: FragmentManager, tag: String?, title: String, displayList: Array<String>, resultList: Array<String>, sure: (position: Int, result: String) -> Unit) {
        this.title = title
        this.displayList = displayList
        this.resultList = resultList
        this.sure = sure
        if (dialog != null) {
            if (dialog!!.isShowing) return
            else fragmanger.beginTransaction().remove(this).commit()
        }
        super.show(fragmanger, tag)
    }
}
