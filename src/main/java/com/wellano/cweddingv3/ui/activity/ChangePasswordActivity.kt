/*
 * Lets a signed-in user change their password by entering the old password, a new one twice, and a
 * captcha shown as an image. The presenter fetches a captcha on start and on each resend tap, and
 * refreshCaptcha stores it and draws it. Text watchers show inline warnings while typing. The save
 * button repeats those checks before passing the session ID, both passwords and the captcha answer
 * to the presenter. Each way out of the screen resets the unverified session ID in
 * RealtouchSharePreference.
 */
package com.wellano.cweddingv3.ui.activity

import android.graphics.BitmapFactory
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
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.ChangePasswordActivityPresenter
import com.wellano.cweddingv3.presenter.view.ChangePasswordActivityView
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import kotlinx.android.synthetic.main.activity_changepassword.*

class ChangePasswordActivity : BaseMvpActivity<ChangePasswordActivityPresenter>(),ChangePasswordActivityView, View.OnClickListener{
    // Set only by refreshCaptcha; because it is lateinit, the save handler checks isInitialized
    // before reading captchaID.
    lateinit var captcha :Captcha
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_changepassword)
        initView()
        // Runs after initView so the captcha image view exists when the presenter answers through
        // refreshCaptcha.
        mPresenter.getCaptcha()
    }
    private fun initView() {
        hb_changepasswordactivity.ivRight.onClick(this)
        hb_changepasswordactivity.ivRight.setPressedImage(R.mipmap.close_2_r, R.mipmap.close_2_r)
        // Converts 15 dp to device pixels once and uses the same value for the body's margin and
        // its padding.
        val margin = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context,15)
        ll_changepassword_body.setMargin(margin,margin,margin,margin)
        ll_changepassword_body.setPadding(margin,margin,margin,margin)
        tv_changepassword_orignal.setTextSize(14)
        tv_changepassword_orignal.setMarginTopBydp(20)
        et_changepassword_orignal.setTextSize(16)
        rl_changepassword_orignal.setMarginTopBydp(5)
        tv_changepassword_new.setTextSize(14)
        tv_changepassword_new.setMarginTopBydp(20)
        et_changepassword_new.setTextSize(16)
        rl_changepassword_new.setMarginTopBydp(5)
        et_changepassword_new.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Six characters is the minimum: "abc12" (5) shows the length warning, and
                // "abc123" (6) hides it.
                if(s.toString().length>=6){
                    tv_changepassword_confirm_countfailed.visibility = View.GONE
                }else{
                    tv_changepassword_confirm_countfailed.visibility = View.VISIBLE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tv_changepassword_confirm_countfailed.setTextSize(12)
        tv_changepassword_confirm_countfailed.setMarginTopBydp(15)
        tv_changepassword_confirm.setTextSize(14)
        tv_changepassword_confirm.setMarginTopBydp(20)
        et_changepassword_confirm.setTextSize(16)
        rl_changepassword_confirm.setMarginTopBydp(5)
        et_changepassword_confirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // One label carries two messages: under 6 characters it shows the length remark,
                // and at 6 or more it shows the mismatch text only when this field differs from
                // the new-password field.
                if (s.toString().length>=6){
                    tv_changepassword_confirm_failed.visibility = View.GONE
                    if(et_changepassword_new.text.toString()==et_changepassword_confirm.text.toString()){
                        tv_changepassword_confirm_failed.visibility = View.GONE
                    }else{
                        tv_changepassword_confirm_failed.setText(R.string.changepasswordactivity_str_confirm_diff)
                        tv_changepassword_confirm_failed.visibility = View.VISIBLE
                    }
                }else {
                    tv_changepassword_confirm_failed.setText(R.string.changepasswordactivity_str_remak)
                    tv_changepassword_confirm_failed.visibility = View.VISIBLE
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tv_changepassword_confirm_failed.setTextSize(12)
        tv_changepassword_confirm_failed.setMarginTopBydp(15)

        iv_changepasswordactivity_capctha.setViewSizeByRatioWW(0.125f,0.125f)
        iv_changepasswordactivity_capctha.setViewSizeByRatioWH(0.7F,0.07f)
        et_changepasswordactivity_capctha.setTextSize(16)
        et_changepasswordactivity_capctha.setMarginTopRatioH(0.015f)
        tv_changepasswordactivity_resend.setTextSize(12)
        tv_changepasswordactivity_resend.setOnClickListener(this)
        tv_changepasswordactivity_resend.setMarginTopBydp(5)
        btn_changepassword_cancel.setOnClickListener(this)
        btn_changepassword_cancel.setTextSize(16)
        btn_changepassword_cancel.setMarginTopBydp(10)
        btn_changepassword_save.setOnClickListener(this)
        btn_changepassword_save.setTextSize(16)
        btn_changepassword_save.setMarginTopBydp(10)
    }
    // Handles the header close icon, save, cancel and resend, all of which register this activity
    // as their click listener.
    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_headerbar_right ->{
                closeActivity()
            }
            R.id.btn_changepassword_save ->{
                // Save checks run in order: all three lengths, then new equals confirm, then a
                // loaded captcha. Each failed check returns before the presenter is called, and
                // the toasts reuse the inline warning strings.
                if (et_changepassword_orignal.text.toString().length<6||et_changepassword_new.text.toString().length<6||et_changepassword_confirm.text.toString().length<6){
                    val toast=Toast.makeText(this, R.string.changepasswordactivity_str_remak, Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                if (et_changepassword_new.text.toString()!=et_changepassword_confirm.text.toString()){
                    Toast.makeText(this, R.string.changepasswordactivity_str_confirm_diff, Toast.LENGTH_SHORT).show()
                    return
                }
                // If no captcha has arrived yet, tapping save does nothing and shows no message.
                if (!::captcha.isInitialized) return
                // The !! throws a NullPointerException if getSessionID returns null. The arguments
                // are, in order: session ID, old password, new password, the captcha's ID, and the
                // typed captcha answer.
                mPresenter.changePassword(CweddingSharePreference.getSessionID(BaseApplication.context)!!,et_changepassword_orignal.text.toString(),et_changepassword_new.text.toString(),captcha.captchaID,et_changepasswordactivity_capctha.text.toString())
            }
            R.id.btn_changepassword_cancel ->{
                closeActivity()
            }
            R.id.tv_changepasswordactivity_resend ->{
                // Fetches a fresh captcha. refreshCaptcha then replaces both the stored captcha
                // and the image, so the ID sent on save matches the picture on screen.
                mPresenter.getCaptcha()
            }
        }
    }

    override fun injectComponent() {
        DaggerLoadingComponent.builder().activityComponent(activityComponent)
                .loadingModule(LoadingModule()).build().inject(this)
        // Gives the injected presenter a reference back to this activity so its callbacks, such as
        // refreshCaptcha, reach this screen.
        mPresenter.mView =this
    }
    override  fun refreshCaptcha(captcha: Captcha){
        this.captcha = captcha
        // captcha.data is a Base64 image. Base64.decode throws IllegalArgumentException on
        // malformed input, and decodeByteArray returns null for bytes that are not an image, which
        // leaves the view empty.
        val bytword = Base64.decode(captcha.data, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytword, 0, bytword.size)
        iv_changepasswordactivity_capctha.setImageBitmap(bitmap)
    }
    //清除未验证的会话并关闭界面
    override fun closeActivity(){
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.context,"")
         // Both the header close icon and the cancel button end up here.
         super.finish()
    }
    override fun onBackPressed() {
        // The base class handles the back press first, and then the unverified session ID is reset
        // just as closeActivity does, so every exit path leaves the same stored state.
        super.onBackPressed()
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.context,"")
    }
}
