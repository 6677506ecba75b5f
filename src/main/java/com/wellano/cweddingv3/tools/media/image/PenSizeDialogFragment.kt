/*
 * A dialog that lets the user pick a pen width from MIN_PENSIZE to MAX_PENSIZE with a seek bar and
 * hands the chosen width to a callback. The custom show stores the starting width and the callback
 * before the dialog is built. onCreateView then maps the width onto the seek bar's zero-based
 * range and keeps penSize in step with the bar. onCreateDialog gives the window a centred,
 * transparent, untitled style. The sure button calls the callback and dismisses, while the cancel
 * button only dismisses.
 */
package com.wellano.cweddingv3.tools.media.image

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.cweddingv3.R

/**
 * 畫筆粗細（dp）選擇
 */
class PenSizeDialogFragment : DialogFragment() {

    var penSize: Int = 5
    lateinit var dialogView: View
    /**
     * Only the custom show sets this. If the fragment is shown in another way, for example through
     * the inherited show or after the fragment is recreated, the isInitialized check at the sure
     * button skips the call instead of throwing UninitializedPropertyAccessException.
     */
    private lateinit var enter: (penSize: Int) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        dialogView = View.inflate(context, R.layout.dialogfragment_pensize, container)
        val rlPenSize: View = dialogView.findViewById(R.id.rl_dialogfragment_pensize)
        rlPenSize.setViewSizeByRatioWH(0.9f, 0.3f)
        val tvPenSizeTitle: TextView = dialogView.findViewById(R.id.tv_dialogfragment_pensize_title)
        tvPenSizeTitle.setTextSize(18)
        val sbPenSize: SeekBar = dialogView.findViewById(R.id.sb_dialogfragment_pensize)
        // SeekBar progress starts at 0, so the bar spans 0 to 29, and progress p stands for width
        // p + 1. For example, the default width 5 sits at progress 4.
        sbPenSize.max = MAX_PENSIZE - MIN_PENSIZE
        sbPenSize.progress = penSize - MIN_PENSIZE
        sbPenSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The reverse of the mapping above: progress 0 gives width 1, and progress 29
                // gives width 30.
                penSize = progress + MIN_PENSIZE
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        val btnPenSizeSure: Button = dialogView.findViewById(R.id.btn_dialogfragment_pensize_sure)
        btnPenSizeSure.setTextSize(16)
        btnPenSizeSure.onClick {
            if (::enter.isInitialized) enter(penSize)
            this.dismiss()
        }
        val btnPenSizeCancel: Button = dialogView.findViewById(R.id.btn_dialogfragment_pensize_cancel)
        btnPenSizeCancel.setTextSize(16)
        btnPenSizeCancel.onClick { this.dismiss() }
        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        //去掉边框
        val window = dialog.window

        window!!.setWindowAnimations(R.style.dialogWindowAnim)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // requestFeature has to run before any content is set on the window, and the dialog here
        // has not yet received the fragment's view.
        window.requestFeature(Window.FEATURE_NO_TITLE)

        val lp = window.attributes
        // Zero offsets keep the window exactly where the centre gravity puts it.
        // onWindowAttributesChanged then applies the edited attributes.
        lp.x = 0
        lp.y = 0
        dialog.onWindowAttributesChanged(lp)
        return dialog
    }

    fun show(fragmanger: FragmentManager, tag: String, penSize: Int, method: (Int) -> Unit) {
        this.penSize = penSize
        enter = method
        // If this instance's dialog is already showing, only penSize and the callback change, and
        // the fragment is not added a second time.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        super.show(fragmanger, tag)
    }

    companion object {
        const val MIN_PENSIZE = 1
        const val MAX_PENSIZE = 30
    }
}
