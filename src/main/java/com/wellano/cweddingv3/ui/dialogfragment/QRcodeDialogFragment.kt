/*
 * Shows a QR code in a centered, borderless dialog built entirely in code, with a close button on
 * top, the code in a white square, and a line of text below. onCreateDialog runs first and sets up
 * the window. onCreateView then takes sizes from the screen width and calls init before initImage,
 * because initImage adds its views to the mContent that init creates. qrString is set through
 * showOnce and is kept across recreation through the saved-state bundle. The onDismiss callback
 * fires only when the dialog is closed while the host activity stays live.
 */
package com.wellano.cweddingv3.ui.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.wellano.baselibrary.ext.setPressedTextColor
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.baselibrary.widgets.QRcodeMaker
import com.wellano.cweddingv3.R

class QRcodeDialogFragment : DialogFragment() {

    /**
     * Screen width at ratio 1.0, the base for every size here; for 1080 px the dialog is 1026
     * wide, the close bar 972x162 and the QR box 972x972.
     */
    private var widthPixels:Int=0
    private var dialogHight = 0
    private var dialogWidth = 0
    lateinit var mParent: LinearLayout
    lateinit var mContent: LinearLayout
    var qrString: String = ""

    /**
     * Invoked from the onDismiss override below; by default it does nothing.
     */
    var onDismiss: () -> (Unit) = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setWindowAnimations(android.R.style.Animation_Dialog)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        widthPixels = UserInterfaceTool().getScreenWidthByRatio(this.context!!, 1.0F)
        dialogHight = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWidth = (widthPixels * 0.95).toInt()
        init()
        initImage()

        return mParent
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissals during state saving, configuration change or activity finish return here, so
        // the callback and the extra dismiss run only for a dismissal while the host is live.
        if (isStateSaved || activity?.isChangingConfigurations == true || activity?.isFinishing == true) return
        onDismiss()
        this.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog runs before onCreateView, so the restored string is in place before
        // initImage reads it.
        savedInstanceState?.getString("qrString")?.let { qrString = it }
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        window!!.setGravity(Gravity.CENTER)
        window.setBackgroundDrawableResource(android.R.color.transparent)//去掉dialog的边框
        window.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)//点击dialog以外的地方可dismiss
        return dialog
    }

    private fun init() {

        mParent = LinearLayout(activity)
        mParent.setOrientation(LinearLayout.VERTICAL)
        mParent.setGravity(Gravity.CENTER)
        UserInterfaceTool().setViewSize(mParent, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        mContent = LinearLayout(activity)
        mParent.addView(mContent)
        mContent.setOrientation(LinearLayout.VERTICAL)
        mContent.setGravity(Gravity.CENTER)
        UserInterfaceTool().setViewSize(mContent, dialogWidth, dialogHight)

    }

    private fun initImage() {

        var imgView = ImageView(activity)
        mContent.addView(imgView)
        // FIT_END pushes the close icon to the right end of its wide, short bar.
        imgView.scaleType = ImageView.ScaleType.FIT_END
        UserInterfaceTool().setViewSize(imgView, (widthPixels* 0.9).toInt(), (widthPixels * 0.15).toInt())
        UserInterfaceTool().setPressedImage(imgView, R.mipmap.close_1_w, R.mipmap.close_2_r)
        imgView.setOnClickListener {
            dismiss()
        }


        imgView = ImageView(activity)
        mContent.addView(imgView)
        UserInterfaceTool().setViewSize(imgView, (widthPixels * 0.9 ).toInt(), (widthPixels * 0.9).toInt())
        UserInterfaceTool().setBackground(imgView, ColorDrawable(Color.parseColor("#ffffff")))

        val padding  = UserInterfaceTool().getPixelFromDpByDevice(this.context!! ,1)
        imgView.setPadding(padding,padding,padding,padding)
        // With an empty string the white box stays blank and the text below is left unset.
        if (qrString!= "") {
            var QR= QRcodeMaker(imgView)
            // The code is drawn at four fifths of the width in integer math, 864 px for 1080,
            // inside the 972 px box with the 1 dp padding.
            QR.displayQRcode(qrString, (widthPixels*4/5), (widthPixels*4/5))
        }

        var textView = TextView(activity)
        mContent.addView(textView)
        textView.gravity = Gravity.CENTER
        textView.setTextSize(24)
        textView.setPressedTextColor("#ffffff", "#efefef")

        // show the last path segment of the QR content
        if (qrString!= "") {
            // Splits on "/" and drops trailing empty pieces, so "a/b/123/" shows "123", and a
            // string with no slash shows in full.
            var uid = qrString.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            textView.setText(uid[uid.size - 1])
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreateDialog under the same key.
        outState.putString("qrString", qrString)
    }

    /**
     * Stores the new string first. If this fragment's dialog is already showing, it returns
     * without showing again, and the string is used only the next time the views are built.
     * Otherwise it removes the old fragment before showing.
     */
    fun showOnce(fragmanger: FragmentManager, tag: String?, qrString: String)
    {
        this.qrString = qrString
        if (this.dialog != null) {
            if (this.dialog!!.isShowing)
                return
            else
                fragmanger.beginTransaction().remove(this).commit()
        }
        super.show(fragmanger, tag)
    }
}
