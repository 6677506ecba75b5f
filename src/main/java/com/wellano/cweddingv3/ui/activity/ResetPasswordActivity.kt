/*
 * Runs the password-reset screen: it lays out the form, keeps a fetched captcha and sends the
 * reset request through the injected presenter. onCreate builds the views and asks the presenter
 * for a captcha, and the presenter answers through refreshCaptcha, which stores it and shows its
 * image. Text watchers give live hints on length and matching, while the save button checks the
 * same rules again before passing the unverified session ID from preferences, the verification
 * code, the new password and the captcha answer to the presenter. Both leaving paths (back and
 * closeActivity) clear the unverified session ID in preferences.
 */
package com.wellano.cweddingv3.ui.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.Toast

import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMargin
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setMarginTopRatioH
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.ResetPasswordActivityPresenter
import com.wellano.cweddingv3.presenter.view.ResetPasswordActivityView
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import kotlinx.android.synthetic.main.activity_resetpassword.*

class ResetPasswordActivity : BaseMvpActivity<ResetPasswordActivityPresenter>(), ResetPasswordActivityView,View.OnClickListener{

    // Set only by refreshCaptcha, so it stays uninitialized until the first captcha reply arrives,
    // and save checks for that before reading captchaID.
    lateinit var captcha:Captcha

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resetpassword)
        initView()

        // Called after initView because the reply is drawn into iv_resetpasswordactivity_capctha.
        mPresenter.getCaptcha()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Clears the stored unverified session ID in the same way closeActivity does, so leaving
        // by back also drops it.
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.context,"")
    }
    private fun initView(){
        hb_resetpasswordactivity.ivRight.onClick(this)
        hb_resetpasswordactivity.ivRight.setPressedImage(R.mipmap.close_2_r,R.mipmap.close_2_r)

        // 15 dp turned into device pixels and used for both the margin and the padding of the form
        // body.
        val padding = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context,15)
        ll_resetpassword_body.setMargin(padding,padding,padding,padding)
        ll_resetpassword_body.setPadding(padding,padding,padding,padding)
        tv_resetpassword_new.setTextSize(14)
        tv_resetpassword_new.setMarginTopBydp(20)
        et_resetpassword_new.setTextSize(16)
        rl_resetpassword_new.setMarginTopBydp(5)

        // Shows the count hint while the new password is under 6 characters, for example "abc12"
        // (5) shows it and "abc123" (6) hides it.
        et_resetpassword_new.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 6) {
                    tv_resetpassword_confirm_countfailed.visibility = View.GONE
                } else {
                    tv_resetpassword_confirm_countfailed.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tv_resetpassword_confirm_countfailed.setTextSize(12)
        tv_resetpassword_confirm_countfailed.setMarginTopBydp(15)


        //resetpassword_confirm
        tv_resetpassword_confirm.setTextSize(14)
        tv_resetpassword_confirm.setMarginTopBydp(20)
        et_resetpassword_confirm.setTextSize(16)
        rl_resetpassword_confirm.setMarginTopBydp(5)

        // Under 6 characters shows the length message, and at 6 or more compares with the new
        // password and shows the mismatch message if they differ. It runs only when this field
        // changes, so editing the new password later does not update this hint.
        et_resetpassword_confirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 6) {
                    tv_resetpassword_confirm_failed.visibility = View.GONE
                    if(et_resetpassword_new.text.toString().equals(et_resetpassword_confirm.text.toString())){
                        tv_resetpassword_confirm_failed.visibility = View.GONE
                    }else{
                        tv_resetpassword_confirm_failed.setText(R.string.changepasswordactivity_str_confirm_diff)
                        tv_resetpassword_confirm_failed.visibility = View.VISIBLE
                    }
                } else {
                    tv_resetpassword_confirm_failed.setText(R.string.changepasswordactivity_str_remak)
                    tv_resetpassword_confirm_failed.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tv_resetpassword_confirm_failed.setTextSize(12)
        tv_resetpassword_confirm_failed.setMarginTopBydp(15)


        //resetpassword_verify
        tv_resetpassword_verify.setTextSize(14)
        tv_resetpassword_verify.setMarginTopBydp(20)
        et_resetpassword_verify.setTextSize(16)
        rl_resetpassword_verify.setMarginTopBydp(5)

        // This view asks the presenter to resend the verification code, while
        // tv_resetpasswordactivity_resend below fetches a new captcha.
        tv_resetpasswordactivity_verify_resend.setOnClickListener(this)

        iv_resetpasswordactivity_capctha.setViewSizeByRatioWW(0.125f,0.125f)
        iv_resetpasswordactivity_capctha.setViewSizeByRatioWH(0.7f,0.07f)

        et_resetpasswordactivity_capctha.setTextSize(16)
        et_resetpasswordactivity_capctha.setMarginTopRatioH(0.015f)

        tv_resetpasswordactivity_resend.setTextSize(12)
        tv_resetpasswordactivity_resend.setOnClickListener(this)
        tv_resetpasswordactivity_resend.setMarginTopBydp(5)


        btn_resetpassword_cancel.setOnClickListener(this)
        btn_resetpassword_cancel.setTextSize(16)
        btn_resetpassword_cancel.setMarginTopBydp(10)

        btn_resetpassword_save.setOnClickListener(this)
        btn_resetpassword_save.setTextSize(16)
        btn_resetpassword_save.setMarginTopBydp(10)


    }

    override fun injectComponent() {
        // Injection fills mPresenter, so it must run before onCreate calls getCaptcha.
        DaggerLoadingComponent.builder().activityComponent(activityComponent).loadingModule(LoadingModule()).build().inject(this)
        // 将Activity和Presenter绑定在一起
        mPresenter!!.setMView(this)
    }

    override fun onClick(v: View) {
        when(v.id){

            R.id.tv_resetpasswordactivity_verify_resend->{
                mPresenter.reSendVerify()
            }

            R.id.tv_resetpasswordactivity_resend->{
                mPresenter.getCaptcha()
            }

            // Id of the header bar's right image, which initView registered with this listener.
            R.id.iv_headerbar_right->{
                closeActivity()
            }

            R.id.btn_resetpassword_save->{
                // The checks run in order (length, then match, then captcha), and each failure
                // returns before the request is sent.
                if(et_resetpassword_new.text.toString().length<6||et_resetpassword_confirm.text.toString().length<6) {
                    var toastdiff : Toast = Toast.makeText(this, R.string.changepasswordactivity_str_remak, Toast.LENGTH_SHORT)
                    toastdiff.show()
                    return
                }
                if(!et_resetpassword_new.text.toString().equals(et_resetpassword_confirm.text.toString())) {
                    var toastconfirm : Toast = Toast.makeText(this, R.string.changepasswordactivity_str_confirm_diff, Toast.LENGTH_SHORT)
                    toastconfirm.show()
                    return
                }
                // With no captcha yet, it requests one and stops, so the user has to press save
                // again once the image appears.
                if(!::captcha.isInitialized) {
                    mPresenter.getCaptcha()
                    return
                }
                // The session ID is read from preferences, not from the form, so it must have been
                // stored before this screen opened.
                mPresenter.restPassword(RealtouchSharePreference.getSessionIDUnVerified(BaseApplication.context),et_resetpassword_verify.text.toString(),
                        et_resetpassword_new.text.toString(),captcha.captchaID,et_resetpasswordactivity_capctha.text.toString())
            }

            R.id.btn_resetpassword_cancel->{
                closeActivity()
            }
        }
    }

    override fun refreshCaptcha(captcha:Captcha) {
        this.captcha=captcha
        // captcha.data is Base64 image bytes. If they do not decode to an image, decodeByteArray
        // returns null and setImageBitmap(null) leaves the view empty.
        var byte_arr = Base64.decode(captcha.data, Base64.DEFAULT)
        var decodedImage =  BitmapFactory.decodeByteArray(byte_arr, 0, byte_arr.size)
        iv_resetpasswordactivity_capctha.setImageBitmap(decodedImage)
    }

    // Reached from the presenter and from the close and cancel buttons. Each path shows the
    // success string, clears the unverified session ID and finishes.
    override fun closeActivity() {
        var toast : Toast = Toast.makeText(this, R.string.resetpasswordactivity_str_success, Toast.LENGTH_SHORT)
        toast.show()
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.context,"")
        finish()
    }


    override fun freshResnedVerify() {
        // Switches the label only while it still reads the resend text, so later calls change
        // nothing, because no code here sets it back.
        if(tv_resetpasswordactivity_verify_resend.text==getString(R.string.registerverifydialogfragment_str_checkcode_resend)){
            tv_resetpasswordactivity_verify_resend.setText(getString(R.string.registerverifydialogfragment_str_checkcode_sended))
            tv_resetpasswordactivity_verify_resend.setTextColor(Color.parseColor("#4a9485"))
        }
    }


}
