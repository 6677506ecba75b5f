/*
 * A centered dialog that shows an event's cover and title, with cancel and enter buttons. show
 * stores the cover URL, title and enter action before adding the fragment, and onCreateView reads
 * them when building the layout, so they have to come through show. onCreateDialog removes the
 * window's title and background, and a touch outside dismisses the dialog.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

/**
 * 进入活动确认弹框：显示活动封面及名称，确定后进入活动
 */
class ActivityAccessDialogFragment : DialogFragment() {

    lateinit var dialogView: View
    private var coverUrl: String = ""
    private var title: String = ""
    private var enter: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogView = View.inflate(context, R.layout.dialogfragment_activityaccess, container)
        //设置弹框宽度
        dialogView.findViewById<View>(R.id.cl_activityaccessdialogfragment)
                .setViewSize(UserInterfaceTool().getScreenWidthByRatio(context!!, 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT)

        //设置封面
        dialogView.findViewById<CardView>(R.id.cv_activityaccessdialogfragment).setViewSizeByRatioWW(0.7f, 0.42f)
        val iv_logo = dialogView.findViewById<ImageView>(R.id.iv_activityaccessdialogfragment_logo)
        // An empty URL shows the bundled placeholder instead of loading.
        if (coverUrl == "") {
            iv_logo.setImageResource(R.mipmap.noimage)
        } else {
            GlideUtils.loadUrlImageCorner(context!!, coverUrl, iv_logo)
        }

        //设置活动名称
        val tv_title = dialogView.findViewById<TextView>(R.id.tv_activityaccessdialogfragment_title)
        tv_title.setTextSize(16)
        tv_title.text = title

        //取消
        val btn_cancel = dialogView.findViewById<Button>(R.id.btn_activityaccessdialogfragment_cancel)
        btn_cancel.setTextSize(15)
        btn_cancel.onClick {
            dismiss()
        }

        //进入活动
        val btn_enter = dialogView.findViewById<Button>(R.id.btn_activityaccessdialogfragment_enter)
        btn_enter.setTextSize(15)
        // The action runs before dismiss, while the fragment is still attached.
        btn_enter.onClick {
            enter()
            dismiss()
        }
        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        // requestFeature has to run before the dialog's content is set, so it is called here on
        // the newly created dialog.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * 显示弹框
     * @param coverUrl 活动封面
     * @param title 活动名称
     * @param enter 点击进入后的动作
     */
    fun show(fragmanger: FragmentManager, tag: String?, coverUrl: String, title: String, enter: () -> Unit) {
        this.coverUrl = coverUrl
        this.title = title
        this.enter = enter
        // An existing but hidden dialog gets the fragment removed first, so show can add it again.
        // One already showing makes the call return, though the three fields above are already
        // replaced.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            } else {
                fragmanger.beginTransaction().remove(this).commit()
            }
        }
        super.show(fragmanger, tag)
    }
}
