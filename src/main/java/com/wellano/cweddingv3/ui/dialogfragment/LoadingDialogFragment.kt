/*
 * Shows a modal loading dialog with a title, an optional content line and an optional cancel
 * button. Callers pick a showLoading overload, which stores title, content, isShowCancel and the
 * cancel callback before calling show. onCreateDialog then builds a centered, untitled window that
 * cannot be cancelled by the user. onCreateView inflates the layout, and initialView applies the
 * stored fields to it. Every dismissal clears the unverified session ID in shared preferences.
 */
package com.wellano.cweddingv3.ui.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference

class LoadingDialogFragment : DialogFragment(), View.OnClickListener, DialogInterface.OnKeyListener {

    lateinit var dialogView: View
    /**
     * Must be assigned before the cancel button is clicked; the overloads that take a callback
     * assign it at the same time as they make the button visible.
     */
    lateinit var cancelMeathod: () -> Unit
    /**
     * Read only in initialView, so changing it after the view exists has no effect until the view
     * is created again.
     */
    var isShowCancel = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialogView = View.inflate(context, R.layout.dialogfragment_loading, container)
        initialView(dialogView)
        return dialogView
    }

    fun initialView(dialogView: View) {
        val v_size = dialogView.findViewById<View>(R.id.v_loading_dialogfragment_size)
        v_size.setViewSizeByRatioWH(0.99f, 0.99f)

        val rl_body = dialogView.findViewById<View>(R.id.rl_loading_dialogfragment_body)
        rl_body.setViewSize(UserInterfaceTool().getScreenWidthByRatio(dialogView.context, 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT)

        val ll_body = dialogView.findViewById<View>(R.id.ll_loading_dialogfragment_body)
        ll_body.setViewSize(UserInterfaceTool().getScreenWidthByRatio(dialogView.context, 0.825f), ViewGroup.LayoutParams.WRAP_CONTENT)

        val tv_title = dialogView.findViewById<TextView>(R.id.tv_loading_dialogfragment_title)
        tv_title.setTextSize(18)
        tv_title.setMarginTopBydp(15)
        // An empty title keeps whatever text the layout already gives this view.
        if (title.length > 0)
            tv_title.text = title

        val tv_content = dialogView.findViewById<TextView>(R.id.tv_loading_dialogfragment_content)
        tv_content.setTextSize(16)
        tv_content.setMarginTopBydp(15)
        tv_content.text = content
        // Empty content sets the view to GONE, so it takes no space and the button moves up.
        if (content.length > 0) {
            tv_content.visibility = View.VISIBLE
            tv_content.text = content
        } else {
            tv_content.visibility = View.GONE
        }

        val btn_cancel = dialogView.findViewById<Button>(R.id.btn_loading_dialogfragment_cancel)
        btn_cancel.setTextSize(16)
        btn_cancel.setMarginTopBydp(25)
        btn_cancel.setMarginBottomBydp(10)
        // Clicks arrive in this fragment's onClick, which matches on the button id.
        btn_cancel.onClick(this)
        if (isShowCancel)
            btn_cancel.visibility = View.VISIBLE
        else
            btn_cancel.visibility = View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.apply {
            val dm = DisplayMetrics()
            // Requires the fragment to be attached to an activity; the screen size read here sizes
            // the window below.
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            val height = dm.heightPixels

            // set window animations
            this.setWindowAnimations(R.style.dialogWindowAnim)
            this.setGravity(Gravity.CENTER)
            // On a 1080 x 1920 pixel screen this gives a 756 x 1344 window (integer division drops
            // any remainder).
            this.setLayout(width * 7 / 10, height * 7 / 10)
            this.setBackgroundDrawableResource(android.R.color.transparent)
            // requestFeature is only accepted before the dialog's content view is set, which is
            // why it is called here rather than in onCreateView.
            this.requestFeature(Window.FEATURE_NO_TITLE)

            var attributes: WindowManager.LayoutParams = this.attributes
            attributes.x = 0
            attributes.y = 0
            dialog.onWindowAttributesChanged(attributes)
        }
        dialog.setCanceledOnTouchOutside(false);// 点击Dialog外部不消失
        // With both outside touch and back key cancellation turned off, the dialog closes only
        // through the cancel button or a dismiss call from outside.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether from the cancel button or from the caller, and passes
        // an empty string as the session ID.
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.context,"")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_loading_dialogfragment_cancel -> {
                // The callback runs before dismiss, so it completes before onDismiss clears the
                // session ID.
                cancelMeathod()
                dismiss()
            }
        }
    }

    fun showLoading(fragmanger: FragmentManager, tag: String) {
        // This overload resets title and content and hides the cancel button; the other overloads
        // leave fields from earlier calls in place.
        title = BaseApplication.context.getString(R.string.dialogfragment_loading_title)
        content = ""
        isShowCancel = false

        // Before the first show there is no dialog yet; the null result counts as not showing, so
        // show proceeds.
        if (!(dialog?.isShowing ?: false))
            super.show(fragmanger, tag)
    }

    /**
     * Keeps whatever title and content were set by an earlier call.
     */
    fun showLoading(fragmanger: FragmentManager, tag: String, cancelMeathod: () -> Unit) {
        isShowCancel = true
        this.cancelMeathod = cancelMeathod

        if (!(dialog?.isShowing ?: false))
            super.show(fragmanger, tag)
    }

    fun showLoading(fragmanger: FragmentManager, tag: String, title: String, content: String, cancelMeathod: () -> Unit) {
        this.title = title
        this.content = content
        isShowCancel = true
        this.cancelMeathod = cancelMeathod

        if (!(dialog?.isShowing ?: false))
            super.show(fragmanger, tag)
    }

    var title = ""
    var content = ""

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (event?.action){
                KeyEvent.ACTION_DOWN->{

                }
                KeyEvent.ACTION_UP->{

                }
            }
        }
        // Returning false leaves the key to default handling, which does nothing here because the
        // dialog is not cancelable.
        return false
    }
}
