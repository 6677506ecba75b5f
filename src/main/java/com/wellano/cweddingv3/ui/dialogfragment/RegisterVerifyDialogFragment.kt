/*
 * Shows a centered dialog that cannot be cancelled, in which the user enters a verification code
 * and a captcha after registering. The host calls showOnce with three callbacks, which the
 * fragment stores and then invokes from onClick. The send button hands the typed code to the
 * register callback, the captcha text link asks for a new captcha, and the hint link asks for the
 * code to be resent. New captcha images come back through reFrshCaptcha, which needs the views
 * that initialView binds during onCreateView. Every dismissal clears the stored unverified session
 * ID in onDismiss.
 */
package com.wellano.cweddingv3.ui.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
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

class RegisterVerifyDialogFragment : DialogFragment(),View.OnClickListener
                               ,DialogInterface.OnKeyListener{

    lateinit var dialogView : View
    // These callbacks are plain lambda fields set only by showOnce and are not saved with fragment
    // state, which is why onCreateView checks them before building the view.
    lateinit var registerVerifyMeathod : (String,String,String,String)->Unit
    lateinit var changeCaptchaMeathod : ()->Unit
    lateinit var reSsendVerifyMeathod : ()->Unit
    // Holds the most recent captcha passed to reFrshCaptcha.
    lateinit var captcha : Captcha


    // These views are bound in initialView, and reading any of them before onCreateView has run
    // throws UninitializedPropertyAccessException.
    lateinit var iv_registeractivity_captcha : ImageView
    lateinit var tv_registeractivity_captha_resend : TextView
    lateinit var tv_registeractivity_pwd_confirmm_hint : TextView
    lateinit var et_registervify_dialogfragment_checkcode : EditText
    lateinit var et_registervify_dialogfragment_capctha : EditText


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::registerVerifyMeathod.isInitialized) { dismiss(); return null } // recreated by the system without its callbacks
        // The body widths set in initialView come from getScreenWidthByRatio at 0.85 and 0.825, so
        // the inner column stays slightly narrower than the body around it.
        dialogView = View.inflate(context , R.layout.dialogfragment_registerverify,container)
        initialView(dialogView)
        return dialogView
    }

    // Binds the fields that onClick, showOnce and reFrshCaptcha use, and applies sizes, text sizes
    // and margins to each view. The close icon, the send and cancel buttons and the two text links
    // all route their clicks to this fragment's onClick.
    fun initialView(dialogView: View) {
        //set dialogfragment size variable
        dialogView.findViewById<View>(R.id.v_registervify_dialogfragment_size).setViewSizeByRatioWH(0.99f,0.99f)

        //set body size
        dialogView.findViewById<View>(R.id.rl_registervify_dialogfragment_body).setViewSize(UserInterfaceTool().getScreenWidthByRatio(dialogView.context,0.85f), ViewGroup.LayoutParams.WRAP_CONTENT)

        //init dialog closeRL size
        dialogView.findViewById<View>(R.id.iv_registervify_dialogfragment_close).setViewSizeByRatioWW(0.125f,0.125f).onClick(this)

        //set body contain Liner size edittext size
        dialogView.findViewById<View>(R.id.ll_registervify_dialogfragment_body).setViewSize(UserInterfaceTool().getScreenWidthByRatio(dialogView.context,0.825f), ViewGroup.LayoutParams.WRAP_CONTENT)

        //init title_text_dialogfragment_title
        dialogView.findViewById<TextView>(R.id.tv_registervify_dialogfragment_title).apply {
            setTextSize(18)
            setMarginTopBydp(15)
        }

        //init layout_registervify_dialogfragment_checkcode
        dialogView.findViewById<View>(R.id.rl_registervify_dialogfragment_checkcode).setMarginTopRatioH(0.03f)

        //init et_registervify_dialogfragment_checkcode
        dialogView.findViewById<EditText>(R.id.et_registervify_dialogfragment_checkcode).apply {
            // Kept so that onClick can read the typed verification code when send is pressed.
            et_registervify_dialogfragment_checkcode=this
            et_registervify_dialogfragment_checkcode.setTextSize(16)
        }

        //init tv_registeractivity_pwd_confirmm_hint
        dialogView.findViewById<TextView>(pro.wellano.cwedding.R.id.tv_registeractivity_pwd_confirmm_hint).apply {
            // This link also works as the resend control: onClick compares its text to decide
            // whether a resend is allowed, and showOnce resets it.
            tv_registeractivity_pwd_confirmm_hint=this
            tv_registeractivity_pwd_confirmm_hint.setTextSize(12)
            tv_registeractivity_pwd_confirmm_hint.setMarginTopBydp(15)
            tv_registeractivity_pwd_confirmm_hint.setOnClickListener(this@RegisterVerifyDialogFragment)
        }

        //init iv_registeractivity_captcha
        dialogView.findViewById<ImageView>(R.id.iv_registeractivity_captcha).apply {
            // Kept so that reFrshCaptcha can swap in each decoded captcha image.
            iv_registeractivity_captcha=this
            iv_registeractivity_captcha.setViewSizeByRatioWW(0.125f,0.125f)
            iv_registeractivity_captcha.setViewSizeByRatioWH(0.7f,0.07f)
        }
        //init et_registervify_dialogfragment_capctha
        dialogView.findViewById<EditText>(R.id.et_registervify_dialogfragment_capctha).apply {
            et_registervify_dialogfragment_capctha=this
            et_registervify_dialogfragment_capctha.setViewSizeByRatioWH(0.7f,0.07f)
            et_registervify_dialogfragment_capctha.setTextSize(16)
            et_registervify_dialogfragment_capctha.setMarginTopRatioH(0.015f)
        }
        //init tv_registeractivity_captha_resend
        dialogView.findViewById<TextView>(R.id.tv_registeractivity_captha_resend).apply {
            // Tapping this asks the host for a new captcha image, which arrives through
            // reFrshCaptcha.
            tv_registeractivity_captha_resend=this
            tv_registeractivity_captha_resend.setTextSize(12)
            tv_registeractivity_captha_resend.setOnClickListener(this@RegisterVerifyDialogFragment)
            tv_registeractivity_captha_resend.setMarginTopBydp(15)
        }


        //init Button cancel send
        dialogView.findViewById<Button>(R.id.btn_registervify_dialogfragment_cancel).onClick(this).run {
            setTextSize(16)
            setMarginTopBydp(25)
            setMarginBottomBydp(10)
        }
        dialogView.findViewById<Button>(R.id.btn_registervify_dialogfragment_send).onClick(this).run {
            setTextSize(16)
            setMarginTopBydp(25)
            setMarginBottomBydp(10)
        }

    }

    //创建dialog的方法，并设置dialog的一些属性
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val metrics = DisplayMetrics()
        // Screen metrics size the window below at 70% of the width by 50% of the height, so a 1080
        // x 1920 screen gives a 756 x 960 pixel window.
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)

        //set dialog animotion
        window!!.setWindowAnimations(R.style.dialogWindowAnim)

        //set dialog start gravity
        window.setGravity(Gravity.CENTER)

        //设置对话框的大小
        window.setLayout(metrics.widthPixels * 7 / 10, metrics.heightPixels * 5 / 10)

        //transparent background
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // request a window without the title
        window.requestFeature(Window.FEATURE_NO_TITLE)

        // Zero offsets together with center gravity keep the window centered, and
        // onWindowAttributesChanged applies the edited attributes.
        val wlp = window.attributes
        wlp.x = 0 //设置Dialog的x位置
        wlp.y = 0 //设置Dialog的y位置

        dialog.onWindowAttributesChanged(wlp)

        //dialog outside clickable
        dialog.setCanceledOnTouchOutside(false)
        //dialog can cancel
        dialog.setCancelable(false)

        //set dialog key listener
        dialog.setOnKeyListener(this)


        return dialog
    }

    // Runs on every dismissal, whether from the cancel button or any other dismiss call, so the
    // unverified session ID is cleared each time the dialog closes.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //delete unVerifySessionId
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.context,"")
    }

    // Dispatches clicks by view id, and a view with no matching branch falls through to the empty
    // else.
    override fun onClick(v: View?) {
        when(v!!.id){

            // Only the typed verification code is passed, as the second argument, and the other
            // three arguments are empty strings.
            R.id.btn_registervify_dialogfragment_send->
                registerVerifyMeathod.invoke("",et_registervify_dialogfragment_checkcode.text.toString(),"","")
            R.id.tv_registeractivity_captha_resend -> changeCaptchaMeathod.invoke()
            // The resend fires only while the link shows the resend text. After one tap it
            // switches to the sent text and a new color, so further taps do nothing until showOnce
            // restores the resend text.
            pro.wellano.cwedding.R.id.tv_registeractivity_pwd_confirmm_hint ->
                if (tv_registeractivity_pwd_confirmm_hint.text==getString(R.string.registerverifydialogfragment_str_checkcode_resend)){
                    tv_registeractivity_pwd_confirmm_hint.text = getString(R.string.registerverifydialogfragment_str_checkcode_sended)
                    reSsendVerifyMeathod.invoke()
                    tv_registeractivity_pwd_confirmm_hint.setTextColor(Color.parseColor("#4a9485"))
                }
            R.id.btn_registervify_dialogfragment_cancel->
                dismiss()

            else ->{}
        }
    }
    // 显示Dialog
    fun showOnce(fragmanger: FragmentManager,tag:String,registerVerifyMeathod:(String,String,String,String)->Unit,
                 changeCaptchaMeathod:()->Unit,reSsendVerifyMeathod:()->Unit) {
        // The callbacks are replaced on every call, so calling showOnce again rebinds the dialog
        // to the latest host handlers even when it is already on screen.
        this.registerVerifyMeathod = registerVerifyMeathod
        this.changeCaptchaMeathod = changeCaptchaMeathod
        this.reSsendVerifyMeathod = reSsendVerifyMeathod

        // A non-null dialog means the views already exist, so the resend link is reset to its
        // resend text and color. If the dialog is still showing, show is skipped so the fragment
        // is not added twice.
        if (dialog!=null){
            tv_registeractivity_pwd_confirmm_hint.text = getString(R.string.registerverifydialogfragment_str_checkcode_resend)
            tv_registeractivity_pwd_confirmm_hint.setTextColor(Color.parseColor("#ed7788"))
            // 防止重复显示
            if (dialog!!.isShowing) {
                return
            }
        }
        super.show(fragmanger, tag)
    }
    // Needs initialView to have run first. Invalid Base64 in captcha.data makes Base64.decode
    // throw IllegalArgumentException, while bytes that are not an image make decodeByteArray
    // return null, which clears the image view.
    fun reFrshCaptcha(captcha: Captcha){
        this.captcha = captcha
        val imageByte = Base64.decode(captcha.data, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)
        iv_registeractivity_captcha.setImageBitmap(bitmap)

    }


    // Consumes no keys: returning false leaves back-key handling to the dialog, and because the
    // dialog is not cancelable, back does not close it.
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            when(event.action){
                KeyEvent.ACTION_DOWN ->{

                }
                KeyEvent.ACTION_UP ->{

                }
            }

        }
        return false
    }
  }
