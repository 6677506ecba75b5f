/*
 * Shows a centered confirmation dialog with an optional title, a message, a tickable checkbox row
 * and cancel/confirm buttons. A caller first stores the texts and callbacks on the instance
 * through showHintDialog or the show overloads, which then hand it to the FragmentManager. The
 * framework calls onCreateDialog to configure the window, then onCreateView reads those stored
 * fields to fill the layout. The checkbox listener writes isChecked, and the confirm click reads
 * it to decide whether onChecked also runs. Every button click runs its callback and then
 * dismisses the dialog.
 */
package com.wellano.cweddingv3.ui.dialogfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setMarginRightBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

class MessageCheckDialogFragment : DialogFragment(){

    lateinit var dialogView:View
    lateinit var ll_dialogfragment_message_top:View
    lateinit var title:String
    lateinit var content:String
    var isHideCancelButton = false
    var cancelTxt:String? = null
    var sureTxt:String? = null
    var isCanceledOnTouchOutside = true
    var isHideSureButton = false
    /**
     * These callbacks must be assigned before any button press or dismissal, because reading an
     * unassigned lateinit throws. The show paths assign them together with title.
     */
    lateinit var cancel:()->Unit
    lateinit var sure:()->Unit
    lateinit var onChecked:()->Unit
    lateinit var onDismiss:()->Unit
    /**
     * This is a field, so a reused instance keeps the tick state from its last showing.
     */
    var isChecked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // title is assigned on every show path alongside the other texts and callbacks. Its
        // absence therefore means none of them can be read, so the view is skipped and the dialog
        // is closed.
        if (!::title.isInitialized) { dismiss(); return null } // recreated by the system without its texts
        dialogView = View.inflate(context, R.layout.dialogfragment_message_check, container)
        // The width is 0.8 of the screen-width ratio helper's result, and the height wraps the
        // content, so long messages grow the dialog vertically.
        dialogView.findViewById<View>(R.id.rl_dialogfragment_message_size)
            .setViewSize(UserInterfaceTool().getScreenWidthByRatio(context!!, 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT)

        ll_dialogfragment_message_top = dialogView.findViewById(R.id.ll_dialogfragment_message_top)
        // An empty title hides the whole header row rather than leaving a blank strip above the
        // message.
        if (this.title.isNotEmpty()) {
            ll_dialogfragment_message_top.visibility = View.VISIBLE
        } else {
            ll_dialogfragment_message_top.visibility = View.GONE
        }
        val tv_dialogframgnet_message_title: TextView = dialogView.findViewById(R.id.tv_dialogframgnet_message_title)
        tv_dialogframgnet_message_title.setTextSize(16)
        tv_dialogframgnet_message_title.text = this.title
        val tv_dialogframgnet_message_contnet: TextView = dialogView.findViewById(R.id.tv_dialogframgnet_message_contnet)
        tv_dialogframgnet_message_contnet.setTextSize(15)
        tv_dialogframgnet_message_contnet.text = content
        tv_dialogframgnet_message_contnet.setMarginLeftBydp(15)
        tv_dialogframgnet_message_contnet.setMarginRightBydp(15)
        val ll_dialogframgnet_message_check:LinearLayout = dialogView.findViewById(R.id.ll_dialogframgnet_message_check)
        val iv_dialogframgnet_message_check:View = dialogView.findViewById(R.id.iv_dialogframgnet_message_check)
        iv_dialogframgnet_message_check.setViewSizeByRatioWW(0.1f,0.1f)
        val tv_dialogframgnet_message_check:TextView = dialogView.findViewById(R.id.tv_dialogframgnet_message_check)
        tv_dialogframgnet_message_check.setTextSize(14)
        // Each tap flips isChecked and swaps the icon to match. The cast requires the layout's
        // check view to be an ImageView.
        ll_dialogframgnet_message_check.setOnClickListener {
            if (!isChecked){
                isChecked = true
                (iv_dialogframgnet_message_check as ImageView).setImageResource(R.mipmap.selectboxcheck_1_g)
            } else {
                isChecked = false
                (iv_dialogframgnet_message_check as ImageView).setImageResource(R.mipmap.selectbox)
            }
        }
        val tv_dialogframgnet_message_cancel: TextView = dialogView.findViewById(R.id.tv_dialogframgnet_message_cancel)
        tv_dialogframgnet_message_cancel.setViewSizeByRatioWH(0.3f,0.07f)
        tv_dialogframgnet_message_cancel.setTextSize(17)
        cancelTxt?.let { tv_dialogframgnet_message_cancel.text = it }

        // The cancel callback runs before dismiss, so it still sees the fragment attached.
        tv_dialogframgnet_message_cancel.onClick {
            cancel()
            dismiss()
        }
        tv_dialogframgnet_message_cancel.visibility = if (isHideCancelButton) View.GONE else View.VISIBLE

        val tv_dialogframgnet_message_sure: TextView = dialogView.findViewById(R.id.tv_dialogframgnet_message_sure)
        tv_dialogframgnet_message_sure.setViewSizeByRatioWH(0.3f,0.07f)
        tv_dialogframgnet_message_sure.setTextSize(17)
        // sure always runs first. onChecked follows only if the box is ticked at the moment of the
        // press, then the dialog closes.
        tv_dialogframgnet_message_sure.onClick {
            sure()
            if (isChecked) onChecked()
            dismiss()
        }
        // A null text leaves the label defined in the layout.
        sureTxt?.let { tv_dialogframgnet_message_sure.text = it }
        tv_dialogframgnet_message_sure.visibility = if (isHideSureButton) View.GONE else View.VISIBLE
        return dialogView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Callbacks are skipped once state is saved, since dismiss would then commit a fragment
        // transaction after state loss. They are also skipped when the fields were never set.
        if (isStateSaved || !::title.isInitialized) return
        onDismiss()
        // Removes the fragment itself, because closing the dialog window alone does not detach it.
        dismiss()
    }


    /**
     * The window is centered with a transparent background so only the layout's own shape shows.
     * requestFeature must precede any content being set on the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogWindow = dialog.window
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
        // isCanceledOnTouchOutside is read here, so it must be set before show for a change to
        // apply.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)

        return dialog

    }

    private fun show(fragmanger: FragmentManager, tag: String?, title: String, content: String) {
        show(fragmanger, tag, title, content, {}, {}, {})
    }

    private fun show(fragmanger: FragmentManager, tag: String?, title: String, content: String, cancel: () -> Unit, sure: () -> Unit) {
        show(fragmanger, tag, title, content, cancel, sure, {})
    }

    @SuppressLint("CommitTransaction")
    fun showHintDialog(fragmanger: FragmentManager, tag: String?,title:String,content:String,sure:()->Unit,onChecked:()->Unit) {
        this.title = title
        this.content = content
        this.cancel = {}
        this.sure = sure
        this.onDismiss = {}
        this.onChecked = onChecked
        val dialog = dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                return
            }
            val ft = fragmanger.beginTransaction()
            ft.remove(this).commit()
        }
        super.show(fragmanger, tag)
    }

    /**
     * The callback parameters are nullable but force-unwrapped, so each must be non-null or the
     * call throws before anything is shown.
     */
    private fun show(fragmanger: FragmentManager, tag: String?, title: String, content: String, cancel: (() -> Unit)?, sure: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        this.title = title
        this.content = content
        this.cancel = cancel!!
        this.sure = sure!!
        this.onDismiss = onDismiss!!
        val dialog = dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                return
            }
            fragmanger.beginTransaction().remove(this).commit()
        }
        super.show(fragmanger, tag)
    }

    /**
     * This re-shows using whatever texts and callbacks the instance already holds.
     */
    private fun showOnce(fragmanger: FragmentManager, tag: String?) {
        val dialog = dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                return
            }
            fragmanger.beginTransaction().remove(this).commit()
        }
        super.show(fragmanger, tag)
    }
}
