/*
 * Runs the account registration screen. It lays out the form, keeps the country code picker and
 * the password mismatch hint in step with what the user types, and only allows sign-up once the
 * user has agreed on PrivacyAcitivity. Tapping send checks the form locally and then asks the
 * presenter for a code. The presenter calls back into showRegisterVerify, refreshCaptcha and
 * regsterSuccess through the view interface. The verify dialog's confirm callback sends the
 * account and passwords to registerNew, and success moves on to SearchActivity.
 */
package com.wellano.cweddingv3.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMargin
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioHH
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.ModularFunctionUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.RegisterActivityPresenter
import com.wellano.cweddingv3.presenter.view.RegisterAcitivityView
import com.wellano.cweddingv3.ui.dialogfragment.ListScrollDialogFragment
import com.wellano.cweddingv3.ui.dialogfragment.RegisterVerifyDialogFragment
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import kotlinx.android.synthetic.main.activity_register.*

class RegisterAcitivity: BaseMvpActivity<RegisterActivityPresenter>(),RegisterAcitivityView,
    View.OnClickListener{
    // Dial codes prefixed with '+', one per entry of the countryCode resource, filled in place by
    // createCountruArray and handed to the picker alongside the display labels.
    lateinit var countryCode: Array<String>
    lateinit var countryCodeName: Array<String>
    // Picker display labels of the form name:code, index-aligned with countryCode so position n in
    // both arrays is the same country.
    lateinit var countryNameAndCode: Array<String>

    // True only after the privacy screen returned RESULT_OK; any other result or a tap on the
    // ticked row clears it, and send refuses to go on while it is false.
    var isAgree:Boolean=false
    // Created once per activity and reused each time the presenter asks for verification, so
    // refreshCaptcha reaches the same instance that showRegisterVerify opened.
    var diaolg=RegisterVerifyDialogFragment()
    var listScrollDialogFragment=ListScrollDialogFragment()

    companion object {
        // Pairs the privacy screen's result with the agreement checkbox in onActivityResult.
        const val REQUESTCODE_AGREE=1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        initView()

        createCountruArray()
    }

    // Splits each comma-separated resource entry, taking the first field as the code and the third
    // as the name, so every entry needs at least three fields or indexing throws. The two clones
    // give three arrays of equal size that are then overwritten slot by slot, keeping one country
    // at the same index in all three. For an entry "44,GB,United Kingdom" the slot becomes "+44",
    // "United Kingdom" and "United Kingdom:44".
    fun createCountruArray() {
        countryCode=resources.getStringArray(R.array.countryCode)
        countryCodeName=countryCode.clone()
        countryNameAndCode=countryCode.clone()

        for(index in 0 until countryCode.size){
            val splits=countryCode[index].split(",")
            countryCode[index]="+"+splits[0]
            countryCodeName[index]=splits[2]
            countryNameAndCode[index]=splits[2]+":"+splits[0]
        }

    }

    // Only the agreement request is handled: RESULT_OK ticks the box, while any other result,
    // including backing out of the privacy screen, unticks it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            REQUESTCODE_AGREE ->{
                if(resultCode== Activity.RESULT_OK){
                    isAgree=true
                    iv_registeractivity_aggree.setImageResource(R.mipmap.selectboxcheck_1_g)
                }
                else{
                    iv_registeractivity_aggree.setImageResource(R.mipmap.selectbox)
                    isAgree=false
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()


        // Overwrites the stored unverified session ID whenever this screen is destroyed, whether
        // registration finished or was abandoned.
        RealtouchSharePreference.setSessionIDUnVerified(BaseApplication.getContext(),"")
    }
    private fun initView() {
        hb_registeractivity.ivLeft.onClick(this)
        hb_registeractivity.ivLeft.setPressedImage(R.mipmap.back_2_r,R.mipmap.back_2_r)

        UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.getContext(),10)
        // 15 dp converted to device pixels, used for both the outer margin and the inner padding
        // of the form body.
        var commonPixels=UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.getContext(),15)

        ll_registeractivity_body.setMargin(commonPixels,commonPixels,commonPixels,commonPixels)
        ll_registeractivity_body.setPadding(commonPixels,commonPixels,commonPixels,commonPixels)

        tv_registeractivity_account.setTextSize(14)
        tv_registeractivity_account.setMarginTopBydp(20)

        ll_registeractivity_account.setMarginTopBydp(5)

        tv_registeractivity_countrycode.setTextSize(16)
        rl_registeractivity_countrycode.setOnClickListener(this)

        et_registeractivity_account.setTextSize(16)

        // Shows the country code picker only for non-empty, numeric input, that is when the
        // account looks like a phone number; blank or email-style input hides it.
        et_registeractivity_account.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().trim().equals("")){
                    rl_registeractivity_countrycode.visibility=View.GONE
                }
                else{
                    rl_registeractivity_countrycode.visibility=if(ModularFunctionUtils.isNumeric(s.toString().trim())) View.VISIBLE else View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        tv_registeractivity_account_remark.setTextSize(12)
        tv_registeractivity_account_remark.setMarginTopBydp(5)

        tv_registeractivity_pwd.setTextSize(14)
        tv_registeractivity_pwd.setMarginTopBydp(20)

        et_registeractivity_pwd.setTextSize(16)

        rl_registeractivity_pwd.setMarginTopBydp(5)

        tv_registeractivity_pwd_hint.setTextSize(12)
        tv_registeractivity_pwd_hint.setMarginTopBydp(5)

        et_registeractivity_pwd.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Removing spaces through setText fires this watcher again. The nested pass finds
                // no spaces and skips the replacement, so the re-entry stops after one level.
                if(s.toString().contains(" ")){
                    et_registeractivity_pwd.setText(s.toString().replace(" ",""))
                }

                // Re-checks the match on every edit, so the hint reflects the latest pair; both
                // password watchers drive this one hint view.
                if(!et_registeractivity_pwd.text.toString().equals(et_registeractivity_pwd_confirmm.text.toString())){
                    tv_registeractivity_pwd_confirmm_hint.visibility=View.VISIBLE
                }
                else{
                    tv_registeractivity_pwd_confirmm_hint.visibility=View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        tv_registeractivity_pwd_confirmm.setTextSize(14)
        tv_registeractivity_pwd_confirmm.setMarginTopBydp(20)

        et_registeractivity_pwd_confirmm.setTextSize(16)

        rl_registeractivity_pwd_confirmm.setMarginTopBydp(5)

        tv_registeractivity_pwd_confirmm_hint.setTextSize(12)
        tv_registeractivity_pwd_confirmm_hint.setMarginTopBydp(5)

        // Mirrors the password watcher: it strips spaces from the confirmation and updates the
        // same mismatch hint.
        et_registeractivity_pwd_confirmm.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().contains(" ")){
                    et_registeractivity_pwd_confirmm.setText(s.toString().replace(" ",""))
                }
                if(!et_registeractivity_pwd.text.toString().equals(et_registeractivity_pwd_confirmm.text.toString())){
                    tv_registeractivity_pwd_confirmm_hint.visibility=View.VISIBLE
                }
                else{
                    tv_registeractivity_pwd_confirmm_hint.visibility=View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        ll_registeractivity_aggree.setMarginTopBydp(35)
        ll_registeractivity_aggree.setOnClickListener(this)

        iv_registeractivity_aggree.setViewSizeByRatioHH(0.07f,0.07f)

        tv_registeractivity_aggree.setTextSize(14)

        btn_registeractivity_send.setOnClickListener(this)
        btn_registeractivity_send.setTextSize(16)
    }

    override fun onClick(v: View) {
        when(v.id){
            // Checks run in this order and stop at the first failure with a toast: agreement, then
            // an account that is numeric or a valid email, then a password of at least 6
            // characters, then a matching confirmation. A code is requested only when all of them
            // pass.
            R.id.btn_registeractivity_send->{
                if(!isAgree){
                    Toast.makeText(this@RegisterAcitivity, R.string.registeractivity_str_aggre_failed, Toast.LENGTH_SHORT).show()
                    return
                }
                //check phone or email format
                else if(ModularFunctionUtils.isNumeric(et_registeractivity_account.text.toString())||ModularFunctionUtils.isValidMail(et_registeractivity_account.text.toString())){

                }
                else{
                    Toast.makeText(this@RegisterAcitivity, R.string.registeractivity_str_account_email_failed, Toast.LENGTH_SHORT).show()
                    return
                }

                if(et_registeractivity_pwd.text.toString().length<6){
                    Toast.makeText(this@RegisterAcitivity, R.string.registeractivity_str_pwd_remark, Toast.LENGTH_SHORT).show()
                    return
                }
                else if(!et_registeractivity_pwd.text.toString().equals(et_registeractivity_pwd_confirmm.text.toString())){
                    Toast.makeText(this@RegisterAcitivity, R.string.registeractivity_str_pwd_remark, Toast.LENGTH_SHORT).show()
                    return
                }

                mPresenter.getCode(et_registeractivity_account.text.toString().trim())

            }

            // Back arrow in the header bar, wired to this listener in initView.
            R.id.iv_headerbar_left->{
                finish()
            }

            // Ticking has to go through the privacy screen and onActivityResult, while unticking
            // happens here directly without leaving the form.
            R.id.ll_registeractivity_aggree->{
                if(!isAgree) {
                    val intent = Intent(this@RegisterAcitivity, PrivacyAcitivity::class.java)
                    startActivityForResult(intent, REQUESTCODE_AGREE)
                }
                else{
                    iv_registeractivity_aggree.setImageResource(R.mipmap.selectbox)
                    isAgree=false
                }
            }

            R.id.rl_registeractivity_countrycode->{
                // Shows the name:code labels and passes the matching '+code' array. Whatever
                // result the dialog reports is written into the country code label.
                listScrollDialogFragment.showOnce(this@RegisterAcitivity.supportFragmentManager,"register",getString(R.string.registeractivity_str_countrycode_hint),countryNameAndCode,countryCode,{position, result ->
                    tv_registeractivity_countrycode.setText(result)
                })
            }
        }
    }

    override fun injectComponent() {
        DaggerLoadingComponent.builder()
            .activityComponent(activityComponent)
            .loadingModule(LoadingModule())
            .build()
            .inject(this)
        // Presenter callbacks go to mView, so it is set right after inject has filled mPresenter;
        // before this the presenter has no way to reach this screen.
        mPresenter.mView=this
    }

    // Shows the verify dialog with three callbacks. The first registers using the captcha token,
    // the trimmed account and both passwords. The third requests a new code for the same account.
    override fun showRegisterVerify() {
        diaolg.showOnce(this@RegisterAcitivity.supportFragmentManager,"registerVerify",{captcha,captchaToken,verify,rawResponse ->
                mPresenter.registerNew(captchaToken!!,et_registeractivity_account.text.toString().trim(),et_registeractivity_pwd.text.toString().trim(),et_registeractivity_pwd_confirmm.text.toString().trim())
        },RegisterAcitivityShowRegisterVerifyClosure2,{ mPresenter.getCode(et_registeractivity_account.text.toString().trim()) })
    }

    override fun refreshCaptcha(captcha: Captcha) {
        // Hands the new captcha to the dialog instance opened by showRegisterVerify.
        diaolg.reFrshCaptcha(captcha)
    }
    override fun regsterSuccess(sessionID:String) {
        // The session ID is not used here. CLEAR_TOP removes any activities above an existing
        // SearchActivity in the task, and finish removes this form so back does not return to it.
        val intent= Intent(this@RegisterAcitivity, SearchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
