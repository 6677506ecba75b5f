/*
 * Shows a modal, non-cancelable dialog where the user types the code from a captcha image and
 * submits it. A caller opens it with showOnce, passing a verify callback and a refresh callback,
 * then pushes each captcha through reFrshCaptcha, which stores it and draws its Base64 image.
 * Clicks all end in onClick: send passes the stored captcha ID and the typed text to the verify
 * callback, resend asks the caller for a new captcha, and cancel dismisses. Each dismissal writes
 * an empty string as the unverified session ID in shared preferences.
 */
package com.wellano.cweddingv3.ui.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setMarginTopRatioH
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference

class MessageVerifyDialogFragment : DialogFragment(), View.OnClickListener,
    DialogInterface.OnKeyListener {
    //region Param
    lateinit var dialogView: View
    /**
     * Assigned only by reFrshCaptcha; until then the send button does nothing because onClick
     * checks isInitialized.
     */
    lateinit var captcha: Captcha
    lateinit var tv_registeractivity_captha_resend: TextView
    lateinit var iv_registeractivity_captcha: ImageView
    lateinit var et_messageverify_dialogfragment_capctha: EditText
    /**
     * Set by showOnce before the dialog is shown; onClick invokes it with the captcha ID and the
     * entered code, so showOnce must be called before the user can press send.
     */
    lateinit var registerVerifyMeathod: (captchaID: String, code: String) -> Unit
    /**
     * Set by showOnce; invoked when the resend text is tapped, expecting the caller to answer with
     * reFrshCaptcha.
     */
    lateinit var changeCaptchaMeathod: () -> Unit
    //endregion

    //region Initialization
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogView = View.inflate(context, R.layout.dialogfragment_messageverify, container)

        // initialView assigns the lateinit view fields, so reFrshCaptcha can only run after this
        // has happened.
        initialView(dialogView)

        return dialogView
    }

    /**
     * Sizes, text sizes and margins are set from screen ratios or dp values, and the close icon,
     * both buttons and the resend text are given this fragment as click listener so their taps go
     * to onClick.
     */
    fun initialView(_oView: View) {
        val v_messageverify_dialogfragment_size: View =
            _oView.findViewById(R.id.v_messageverify_dialogfragment_size)

        v_messageverify_dialogfragment_size.setViewSizeByRatioWH(0.99f, 0.99f)

        val rl_messageverify_dialogfragment_body: View =
            _oView.findViewById(R.id.rl_messageverify_dialogfragment_body)

        rl_messageverify_dialogfragment_body.setViewSize(
            UserInterfaceTool()
                .getScreenWidthByRatio(_oView.context, 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val iv_messageverify_dialogfragment_close: View =
            _oView.findViewById(R.id.iv_messageverify_dialogfragment_close)

        iv_messageverify_dialogfragment_close.setViewSizeByRatioWW(0.125f, 0.125f)

        iv_messageverify_dialogfragment_close.onClick(this)

        val ll_messageverify_dialogfragment_body: View =
            _oView.findViewById(R.id.ll_messageverify_dialogfragment_body)

        ll_messageverify_dialogfragment_body.setViewSize(
            UserInterfaceTool()
                .getScreenWidthByRatio(_oView.context, 0.825f), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val tv_messageverify_dialogfragment_title: TextView =
            _oView.findViewById(R.id.tv_messageverify_dialogfragment_title)

        tv_messageverify_dialogfragment_title.setTextSize(18)
        tv_messageverify_dialogfragment_title.setMarginTopBydp(15)

        // Kept as a field because reFrshCaptcha later draws each new captcha image into it.
        iv_registeractivity_captcha = _oView.findViewById(R.id.iv_registeractivity_captcha)

        iv_registeractivity_captcha.setViewSizeByRatioWW(0.125f, 0.125f)
        iv_registeractivity_captcha.setViewSizeByRatioWH(0.7f, 0.07f)

        // Kept as a field so onClick can read the typed code when send is pressed.
        et_messageverify_dialogfragment_capctha =
            _oView.findViewById(R.id.et_messageverify_dialogfragment_capctha)

        et_messageverify_dialogfragment_capctha.setViewSizeByRatioWH(0.7f, 0.07f)
        et_messageverify_dialogfragment_capctha.setTextSize(16)
        et_messageverify_dialogfragment_capctha.setMarginTopRatioH(0.015f)

        tv_registeractivity_captha_resend =
            _oView.findViewById(R.id.tv_registeractivity_captha_resend)

        tv_registeractivity_captha_resend.setTextSize(12)

        tv_registeractivity_captha_resend.setOnClickListener(this)

        tv_registeractivity_captha_resend.setMarginTopBydp(15)

        val btn_messageverify_dialogfragment_cancel: Button =
            _oView.findViewById(R.id.btn_messageverify_dialogfragment_cancel)

        btn_messageverify_dialogfragment_cancel.setTextSize(16)
        btn_messageverify_dialogfragment_cancel.setMarginTopBydp(25)
        btn_messageverify_dialogfragment_cancel.setMarginBottomBydp(10)

        btn_messageverify_dialogfragment_cancel.onClick(this)

        val btn_messageverify_dialogfragment_send: Button =
            _oView.findViewById(R.id.btn_messageverify_dialogfragment_send)

        btn_messageverify_dialogfragment_send.setTextSize(16)
        btn_messageverify_dialogfragment_send.setMarginTopBydp(25)
        btn_messageverify_dialogfragment_send.setMarginBottomBydp(10)

        btn_messageverify_dialogfragment_send.onClick(this)
    }

    /**
     * Configures the window before the dialog is returned: animation, centered gravity, size,
     * transparent background, no title, and cancel and key handling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val _oDialog: Dialog = super.onCreateDialog(savedInstanceState)

        val window = _oDialog.window!!

        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)

        window.setWindowAnimations(R.style.dialogWindowAnim)
        window.setGravity(Gravity.CENTER)

        // Integer arithmetic gives 70 percent of each screen dimension; on a 1080 by 1920 display
        // the window is 756 by 1344 pixels.
        window.setLayout(
            displayMetrics.widthPixels * 7 / 10,
            displayMetrics.heightPixels * 7 / 10
        )

        // A transparent window background lets only the layout's own views be drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.requestFeature(Window.FEATURE_NO_TITLE)

        val wnLayoutParams: WindowManager.LayoutParams = window.attributes
        wnLayoutParams.x = 0
        wnLayoutParams.y = 0

        _oDialog.onWindowAttributesChanged(wnLayoutParams)
        // Together with setCancelable(false), neither an outside touch nor the back key closes the
        // dialog; only dismiss calls do.
        _oDialog.setCanceledOnTouchOutside(false)
        _oDialog.setCancelable(false)
        _oDialog.setOnKeyListener(this)

        return _oDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs for every dismissal, whether from the cancel button or from the caller.
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.context, "")
    }
    //endregion

    //region Handle Events
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_messageverify_dialogfragment_cancel -> {
                this@MessageVerifyDialogFragment.dismiss()
            }

            R.id.btn_messageverify_dialogfragment_send -> {
                // Without a captcha there is no ID to send, so the tap is ignored.
                if (::captcha.isInitialized)
                registerVerifyMeathod.invoke(
                    captcha.captchaID,
                    et_messageverify_dialogfragment_capctha.text.toString()
                )
            }

            R.id.tv_registeractivity_captha_resend -> {
                changeCaptchaMeathod.invoke()
            }
        }
    }
    //endregion

    //region Public Method
    fun showOnce(
        fragmanger: FragmentManager,
        tag: String,
        registerVerifyMeathod: (captchaID: String, code: String) -> Unit,
        changeCaptchaMeathod: () -> Unit
    ) {
        // The callbacks are replaced before the showing check, so a repeated call while the dialog
        // is visible still swaps in the new callbacks without showing it twice.
        this.registerVerifyMeathod = registerVerifyMeathod
        this.changeCaptchaMeathod = changeCaptchaMeathod

        // A visible dialog means show was already called; calling it again would add the fragment
        // a second time.
        if (dialog?.isShowing == true)
            return

        super.show(fragmanger, tag)
    }

    fun reFrshCaptcha(_oCaptcha: Captcha) {
        captcha = _oCaptcha

        // Base64.decode throws IllegalArgumentException when the data is not valid Base64.
        val bytes = Base64.decode(_oCaptcha.data, Base64.DEFAULT)

        // decodeByteArray returns null for bytes that are not a decodable image, and
        // setImageBitmap(null) then leaves the image view empty.
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        iv_registeractivity_captcha.setImageBitmap(bmp)
    }
    //endregion

    // Key events are never consumed here; the dialog itself is not cancelable.
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event?.action
        }
        return false
    }

}
