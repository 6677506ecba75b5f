/*
 * Shows a centred, borderless dialog where the user types text and picks a pen size with a seek
 * bar, then hands both to a callback. show stores the starting pen size and the callback before
 * the fragment is shown. onCreateView reads penSize to place the seek bar and writes it back as
 * the bar moves. The confirm button passes the typed text and the current penSize to the callback,
 * then dismisses. onCreateDialog only sets up the window's look and position.
 */
package com.wellano.cweddingv3.tools.media.image

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.cweddingv3.R

class AddTextDialogFragment : DialogFragment() {

    /**
     * The seek bar holds this value minus 30, so the default of 60 starts the bar at progress 30.
     */
    var penSize: Int = 60
    lateinit var dialogView: View
    /**
     * Set only by show. If the fragment is shown any other way it stays uninitialized, which the
     * confirm handler checks before calling it.
     */
    private lateinit var enter: (text: String, penSize: Int) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        dialogView = View.inflate(context, R.layout.dialogfragment_addtext, container)
        val rlAddText: View = dialogView.findViewById(R.id.rl_dialogfragment_addtext)
        rlAddText.setViewSizeByRatioWH(0.9f, 0.5f)
        val tvAddTextTitle: TextView = dialogView.findViewById(R.id.tv_dialogfragment_addtext_title)
        tvAddTextTitle.setTextSize(18)
        val etAddTextInput: EditText = dialogView.findViewById(R.id.et_dialogfragment_addtext_input)
        etAddTextInput.setTextSize(16)
        // The input starts empty each time the view is created, so earlier text is not carried
        // over.
        etAddTextInput.setText("")
        val tvAddTextMinum: TextView = dialogView.findViewById(R.id.tv_dialogfragment_addtext_minum)
        tvAddTextMinum.setTextSize(12)
        val SbAddTextPenSize: SeekBar = dialogView.findViewById(R.id.sb_dialogfragment_addtext)
        SbAddTextPenSize.setProgress(penSize - 30)
        SbAddTextPenSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps to pen size by adding 30: progress 0 gives 30 and progress 45
                // gives 75, so no size below 30 can be chosen.
                penSize = progress + 30
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        val tvAddTextMaxium: TextView = dialogView.findViewById(R.id.tv_dialogfragment_addtext_maxium)
        tvAddTextMaxium.setTextSize(32)
        val btnAddTextSure: Button = dialogView.findViewById(R.id.btn_dialogfragment_addtext_sure)
        btnAddTextSure.setTextSize(16)
        btnAddTextSure.onClick {
            if (::enter.isInitialized) enter(etAddTextInput.text.toString(), penSize)
            this.dismiss()
        }
        val btnAddTextCancel: Button = dialogView.findViewById(R.id.btn_dialogfragment_addtext_cancel)
        btnAddTextCancel.setTextSize(16)
        btnAddTextCancel.onClick { this.dismiss() }
        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        //去掉边框
        val window = dialog.window

        val dm = DisplayMetrics()

        activity!!.windowManager.defaultDisplay.getMetrics(dm)

        window!!.setWindowAnimations(R.style.dialogWindowAnim)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Window.requestFeature must run before the dialog's content is set, and the fragment sets
        // that content after onCreateDialog returns, so the call has to happen here.
        window.requestFeature(Window.FEATURE_NO_TITLE)

        val lp = window.attributes
        // With centred gravity, zero offsets keep the dialog in the middle of the screen.
        lp.x = 0
        lp.y = 0
        dialog.onWindowAttributesChanged(lp)
        return dialog
    }

    fun show(fragmanger: FragmentManager, tag: String, penSize: Int, method: (String, Int) -> Unit) {
        // These are stored even when the early return below skips showing. A call while the dialog
        // is visible therefore still replaces the callback and the pen size that the confirm
        // button will report.
        this.penSize = penSize
        enter = method
        // Prevents adding the same fragment again while its dialog is already on screen.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        super.show(fragmanger, tag)
    }
}
