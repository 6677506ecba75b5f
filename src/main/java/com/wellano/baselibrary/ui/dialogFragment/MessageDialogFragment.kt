/*
 * Shows a centered message dialog with an optional title, content text and cancel and confirm
 * buttons. Callers configure it through the setters or a show overload, which store the title,
 * content and callbacks in fields before the fragment is added. onCreateDialog then builds a
 * transparent, title-less window, and onCreateView reads those fields to fill and size the layout.
 * A button click runs its callback and then dismisses, which in turn runs the onDismiss callback.
 * Title and content are carried across recreation through the saved-instance bundle.
 */
package com.wellano.baselibrary.ui.dialogFragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellano.baselibrary.R
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setMarginRightBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.utils.UserInterfaceTool

/**
 * 提示信息弹框
 */
class MessageDialogFragment : DialogFragment() {

    /**
     * The setter gets this JVM name so it doesn't clash with the explicit setSureTxt method below,
     * which would otherwise have the same JVM signature.
     */
    @set:JvmName("sureTxt")
    var sureTxt: String? = null
    @set:JvmName("cancelTxt")
    var cancelTxt: String? = null
    lateinit var dialogView: View
    /**
     * Must be set, through show or setTitle, before onCreateView runs; an empty title hides the
     * top bar.
     */
    private lateinit var title: String
    private lateinit var content: String
    /**
     * Callbacks are plain fields that are not written to the bundle, so a recreated instance falls
     * back to these empty defaults.
     */
    var cancel: () -> Unit = {}
    private var sure: () -> Unit = {}
    private var onDismiss: () -> Unit = {}


    lateinit var ll_dialogfragment_message_top: View

    /**
     * Read only in onCreateView, so changing these flags after the view exists has no visible
     * effect.
     */
    private var isHideCancelButton = false
    var isHideSureButton = false
    /**
     * Applied in onCreateDialog, so it must be set before show.
     */
    var isCanceledOnTouchOutside = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, which leaves the values set by show untouched;
        // after recreation it restores the two strings saved in onSaveInstanceState.
        savedInstanceState?.let {
            title = it.getString("title") ?: ""
            content = it.getString("content") ?: ""
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because the fields are lateinit and may never have been set.
        if (::title.isInitialized) outState.putString("title", title)
        if (::content.isInitialized) outState.putString("content", content)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogView = View.inflate(context, R.layout.dialogfragment_message, container)

        val rl_dialogfragment_message_size = dialogView.findViewById<View>(R.id.rl_dialogfragment_message_size)
        //设置弹框覆盖图层的大小
        rl_dialogfragment_message_size.setViewSize(UserInterfaceTool().getScreenWidthByRatio(context!!, 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT)

        ll_dialogfragment_message_top = dialogView.findViewById<View>(R.id.ll_dialogfragment_message_top)
        //如果标题为空则隐藏量顶部，反之显示
        if (title.isNotEmpty()) ll_dialogfragment_message_top.visibility = View.VISIBLE
        else ll_dialogfragment_message_top.visibility = View.GONE

        //设置标题
        val tv_message_title = dialogView.findViewById<TextView>(R.id.tv_dialogframgnet_message_title)
        tv_message_title.setTextSize(16)
        tv_message_title.text = title
        //设置内容
        val tv_message_contnet = dialogView.findViewById<TextView>(R.id.tv_dialogframgnet_message_contnet)
        tv_message_contnet.setTextSize(15)
        tv_message_contnet.text = content
        tv_message_contnet.setMarginLeftBydp(15)
        tv_message_contnet.setMarginRightBydp(15)

        // 设置取消按钮及点击事件
        val tv_message_cancel = dialogView.findViewById<TextView>(R.id.tv_dialogframgnet_message_cancel)
        tv_message_cancel.setViewSizeByRatioWH(0.3f, 0.07f)
        tv_message_cancel.setTextSize(17)
        cancelTxt?.let {
            tv_message_cancel.text = it
        }
        // The callback runs before dismiss, so it always precedes the onDismiss callback.
        tv_message_cancel.onClick {
            cancel()
            dismiss()
        }
        if (isHideCancelButton) tv_message_cancel.visibility = View.GONE else tv_message_cancel.visibility = View.VISIBLE

        // 设置确定按钮及点击事件
        val tv_message_sure = dialogView.findViewById<TextView>(R.id.tv_dialogframgnet_message_sure)
        tv_message_sure.setViewSizeByRatioWH(0.3f, 0.07f)
        tv_message_sure.setTextSize(17)
        tv_message_sure.onClick {
            sure()
            dismiss()
        }
        sureTxt?.let {
            tv_message_sure.text = it
        }
        if (isHideSureButton) tv_message_sure.visibility = View.GONE else tv_message_sure.visibility = View.VISIBLE

        return dialogView
    }

    /**
     * Runs on every dismissal, including outside taps and back presses, not only on button clicks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window!!
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The feature must be requested before the dialog's content view is set, and
        // DialogFragment sets it after this method returns.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return dialog
    }


    fun show(fragmanger: FragmentManager, tag: String?, title: String, content: String) {
        show(fragmanger, tag, title, content, {}, {}, {})
    }

    fun show(fragmanger: FragmentManager, tag: String?, title: String, content: String, cancel: () -> Unit, sure: () -> Unit) {
        show(fragmanger, tag, title, content, cancel, sure, {})
    }

    /**
     * The fields are assigned before the showing check, so a repeat call while the dialog is
     * visible still swaps the callbacks but doesn't rebuild the text. If the dialog exists but is
     * hidden, its fragment is removed first so that super.show can add it again.
     */
    fun show(fragmanger: FragmentManager, tag: String?, title: String, content: String, cancel: () -> Unit, sure: () -> Unit, onDismiss: () -> Unit) {
        this.title = title
        this.content = content
        this.cancel = cancel
        this.sure = sure
        this.onDismiss = onDismiss
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            } else {
                fragmanger.beginTransaction().remove(this).commit()
            }
        }
        super.show(fragmanger, tag)
    }

    /**
     * 防止点击多次出现多个dialog
     */
    fun showOnce(fragmanger: FragmentManager, tag: String?) {
        // Same guard as in show, but it leaves the title, content and callbacks unchanged.
        if (dialog != null) {
            if (dialog!!.isShowing) return
            else fragmanger.beginTransaction().remove(this).commit()
        }
        super.show(fragmanger, tag)
    }

    fun setTitle(title: String) { this.title = title }
    fun setContent(content: String) { this.content = content }
    fun setCancelTxt(cancelTxt: String?) { this.cancelTxt = cancelTxt }
    fun setSureTxt(sureTxt: String?) { this.sureTxt = sureTxt }
    fun setHideCancelButton(isHide: Boolean) { isHideCancelButton = isHide }
    fun setSure(sure: () -> Unit) { this.sure = sure }
    fun setOnDismiss(onDismiss: () -> Unit) { this.onDismiss = onDismiss }
}
