/*
 * Lets a user request a password reset by entering an account that is either all digits or an
 * email address, with a country-code picker that appears only for numeric input. Layout sizing and
 * click wiring happen in initView, and the three country arrays are filled by createCountruArray,
 * both during onCreate. Clicks go through the single onClick, which asks the injected presenter
 * either to start the reset or to fetch a new captcha. The presenter answers through the view
 * callbacks: refreshCaptcha draws the image, resetPasswrodActivity moves on to the reset screen,
 * and closeActivity finishes.
 */
package com.wellano.cweddingv3.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.wellano.baselibrary.presenter.BaseView
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.ModularFunctionUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.ForgetPasswordAcitivityPresenter
import com.wellano.cweddingv3.presenter.view.ForgetPasswordAcitivityView
import com.wellano.cweddingv3.ui.dialogfragment.ListScrollDialogFragment
import com.wellano.realtouchapilibrary.api.response.Captcha

import kotlinx.android.synthetic.main.activity_forgetpassword.*
import org.jetbrains.anko.startActivity

class ForgetPasswordAcitivity: BaseMvpActivity<ForgetPasswordAcitivityPresenter>(), ForgetPasswordAcitivityView, View.OnClickListener {
    /**
     * Parallel arrays filled by createCountruArray, all the same length, so one index refers to
     * the same country in each.
     */
    lateinit var countryCode:Array<String>
    lateinit var countryCodeName:Array<String>
    lateinit var countryNameAndCode:Array<String>

    /**
     * Set only in refreshCaptcha, so reading it before the first captcha arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var captcha:Captcha


    /**
     * One dialog instance is kept for the activity's lifetime and reused on every country-code
     * click.
     */
    var listScrollDialogFragment =  ListScrollDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgetpassword)



        // Both steps run here, before any user input, so the lateinit country arrays exist before
        // the picker can be opened.
        initView()
        createCountruArray()
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView(){
        hb_forgetpasswordactivity.ivLeft.onClick(this)
        hb_forgetpasswordactivity.ivLeft.setPressedImage(R.mipmap.back_2_r,R.mipmap.back_2_r)
        // Fifteen dp is converted to device pixels once and used for both the outer margin and the
        // inner padding of the body.
        var margin = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context,15)
        ll_forgetpasswordactivity_body.setMargin(margin,margin,margin,margin)
        ll_forgetpasswordactivity_body.setPadding(margin,margin,margin,margin)

        tv_forgetpasswordactivity_account.setTextSize(14)
        tv_forgetpasswordactivity_account.setMarginTopBydp(20)

        ll_forgetpasswordactivity_account.setMarginTopBydp(5)

        tv_forgetpasswordactivity_countrycode.setTextSize(16)
        rl_forgetpasswordactivity_countrycode.setOnClickListener(this)

        et_forgetpasswordactivity_account.setTextSize(16)

        et_forgetpasswordactivity_account.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Numeric input is treated as a phone number and needs a country code; anything
                // else hides the picker.
                if(ModularFunctionUtils.isNumeric(s.toString().trim())) {
                    rl_forgetpasswordactivity_countrycode.visibility = View.VISIBLE
                }else{
                    rl_forgetpasswordactivity_countrycode.visibility = View.GONE
                }

                // Blank input always hides the picker, whatever the numeric check returned for it.
                if(s.toString().trim().equals("")){
                    rl_forgetpasswordactivity_countrycode.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        tv_forgetpasswordactivity_account_remark.setTextSize(12)
        tv_forgetpasswordactivity_account_remark.setMarginTopBydp(5)

        iv_forgetpasswordactivity_capctha .setViewSizeByRatioWW(0.125f,0.125f)
        iv_forgetpasswordactivity_capctha.setViewSizeByRatioWH(0.7f,0.07f)
        et_forgetpasswordactivity_capctha.setTextSize(16)
        et_forgetpasswordactivity_capctha.setMarginTopRatioH(0.015f)
        tv_forgetpasswordactivity_resend.setTextSize(12)
        tv_forgetpasswordactivity_resend.setOnClickListener(this)
        tv_forgetpasswordactivity_resend.setMarginTopBydp(5)

        findViewById<Button>(R.id.btn_forgetpasswordactivity_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.btn_forgetpasswordactivity_cancel).apply {
            setTextSize(16)
            setMarginTopBydp(10)
        }
        findViewById<Button>(R.id.btn_forgetpasswordactivity_save).setOnClickListener(this)
        findViewById<Button>(R.id.btn_forgetpasswordactivity_save).apply {
            setTextSize(16)
            setMarginTopBydp(10)
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_forgetpasswordactivity_save ->{
                // The request is rejected only when the text is neither numeric nor a valid email;
                // the toast is shown and the presenter is not called.
                if(!ModularFunctionUtils.isNumeric(et_forgetpasswordactivity_account.text.toString()) && !ModularFunctionUtils.isValidMail( et_forgetpasswordactivity_account.text.toString())){
                    Toast.makeText(this,R.string.registeractivity_str_account_email_failed,Toast.LENGTH_SHORT).show()
                    return
                }
                // The displayed country code is sent even for email accounts, where the picker is
                // hidden.
                mPresenter.forgetPasswordNew(et_forgetpasswordactivity_account.text.toString().trim(),tv_forgetpasswordactivity_countrycode.text.toString().trim())
            }
            R.id.btn_forgetpasswordactivity_cancel ->{
                closeActivity()
            }
            R.id.iv_headerbar_left ->{
                closeActivity()
            }
            R.id.rl_forgetpasswordactivity_countrycode ->{
                // The dialog lists countryNameAndCode, and the result it returns replaces the
                // displayed code that save later sends.
                listScrollDialogFragment.showOnce(this.supportFragmentManager,"register",getString(R.string.registeractivity_str_countrycode_hint),countryNameAndCode,countryCode) { index: Int, result: String ->
                    tv_forgetpasswordactivity_countrycode.text= result
                }
            }
            R.id.tv_forgetpasswordactivity_resend -> {
                mPresenter.getCaptha()
            }
        }
    }

    override fun injectComponent() {
        // The component must inject mPresenter before mView is set; after that the presenter's
        // callbacks reach this activity.
        DaggerLoadingComponent.builder().activityComponent(activityComponent).loadingModule(LoadingModule()).build()
            .inject(this)
        mPresenter.mView = this
    }

    fun createCountruArray(){
        countryCode = resources.getStringArray(R.array.countryCode)
        // Each clone is a separate array, so rewriting countryCode inside the loop leaves the
        // other two arrays' source strings untouched.
        countryCodeName = countryCode.clone()
        countryNameAndCode = countryCode.clone()
        for ((index,value) in countryCode.withIndex()) {
            // Each entry needs at least three comma-separated fields, or get(2) throws. For
            // example, "A,B,C" becomes "+A" in countryCode, "C" in countryCodeName and "C:A" in
            // countryNameAndCode; field 1 is unused.
            val sub  = value.split(",")
            countryCode[index] = "+"+sub.get(0)
            countryCodeName[index] = sub.get(2)
            countryNameAndCode[index] = sub.get(2)+":"+sub.get(0)
        }



    }

    override fun refreshCaptcha(captcha: Captcha) {
        this.captcha = captcha
        val b64 = captcha.data



        // Malformed Base64 makes decode throw IllegalArgumentException. If the bytes are not an
        // image, decodeByteArray returns null and the image view is cleared.
        val decode = Base64.decode(b64, Base64.DEFAULT)

        //解码后的bitmap对象
        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)

        iv_forgetpasswordactivity_capctha.setImageBitmap(bitmap)

    }

    override fun closeActivity() {
        finish()
    }

    override fun resetPasswrodActivity() {
        // Finishing after the launch takes this screen off the back stack, so Back from the reset
        // screen does not return here.
        startActivity<ResetPasswordActivity>()
        closeActivity()
    }
}
