/*
 * Shows a centered login dialog where the user enters an account, a country code and a password,
 * and passes them to callbacks supplied by the host. The host calls showOnce, which stores the
 * callbacks and shows the fragment unless its dialog is already showing. The framework then calls
 * onCreateDialog to size and style the window, and onCreateView to inflate and lay out the views,
 * wire their listeners and build the country-code arrays from a string resource. Every tap goes
 * through onClick, which picks an action by view id. It either runs a stored callback or opens a
 * list dialog where the user picks a country code.
 */
package com.wellano.cweddingv3.ui.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.wellano.baselibrary.ext.enable
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomRatioH
import com.wellano.baselibrary.ext.setMarginTopRatioH
import com.wellano.baselibrary.ext.setTextColor
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.utils.ModularFunctionUtils
import com.wellano.cweddingv3.R

import java.util.Arrays

class LoginDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * One picker instance is created with this fragment and reused for every country-code tap, so
     * its own showOnce is called again on each tap.
     */
    var listScrollDialogFragment = ListScrollDialogFragment()
    lateinit var dialogView: View
    /**
     * These view fields are lateinit and are set only in initialView. Reading them before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var tv_logindialogfragment_contrycode: TextView
    lateinit var et_logindialogfragment_mail: EditText
    lateinit var et_logindialogfragment_pwd: EditText
    /**
     * countryCode, countryCodeName and countryNameAndCode are filled together by
     * createCountruArray, so entry i in each array describes the same country.
     */
    lateinit var countryCode: Array<String>
    lateinit var countryCodeName: Array<String>
    lateinit var countryNameAndCode: Array<String>

    /**
     * The callbacks are lateinit rather than nullable. onClick checks isInitialized before each
     * call, so an unset callback makes its button do nothing.
     */
    lateinit var loginMeathod: (String, String, String) -> Unit
    lateinit var forgetMeathod: () -> Unit
    lateinit var registerMeathod: () -> Unit
    lateinit var registerFBMeathod: (() -> Unit)
    lateinit var registerGoogleMeathod: (() -> Unit)
    lateinit var registerLineMeathod: (() -> Unit)

    /**
     * initialView runs before createCountruArray. Both must finish before the country-code picker
     * can be opened, because onClick reads the arrays built here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogView = View.inflate(context, R.layout.dialogfragment_login, container)
        initialView(dialogView)
        createCountruArray()
        return dialogView
    }

    /**
     * Looks up each child of the layout, sizes it through the ratio extensions and attaches this
     * fragment as the click listener. Only the country-code text, the mail field and the password
     * field are kept in fields, because later methods read them.
     */
    fun initialView(dialogView: View) {
        val v_logindialogfragment_size = dialogView.findViewById<View>(R.id.v_logindialogfragment_size)
        v_logindialogfragment_size!!.setViewSizeByRatioWH(0.99f, 0.99f)
        val rl_logindialogfragment_body = dialogView.findViewById<View>(R.id.rl_logindialogfragment_body)
        rl_logindialogfragment_body!!.setViewSizeByRatioWH(0.9f, 0.8f)

        val iv_logindialogfragment_close = dialogView.findViewById<View>(R.id.iv_logindialogfragment_close)
        iv_logindialogfragment_close.setViewSizeByRatioWW(0.125f, 0.125f)
        iv_logindialogfragment_close.onClick(this)

        val ll_logindialogfragment_body = dialogView.findViewById<View>(R.id.ll_logindialogfragment_body)
        ll_logindialogfragment_body!!.setViewSizeByRatioWH(0.7f, 0.7f)

        val tv_logindialogfragment_title = dialogView.findViewById<View>(R.id.tv_logindialogfragment_title)
        tv_logindialogfragment_title!!.setTextSize(18)
        tv_logindialogfragment_title.setMarginTopRatioH(0.09f)

        val ll_logindialogfragment_account = dialogView.findViewById<View>(R.id.ll_logindialogfragment_account)
        ll_logindialogfragment_account!!.setMarginTopRatioH(0.03f)
        ll_logindialogfragment_account.setViewSizeByRatioWH(0.7f, 0.07f)

        tv_logindialogfragment_contrycode = dialogView.findViewById<View>(R.id.tv_logindialogfragment_contrycode) as TextView
        tv_logindialogfragment_contrycode.setTextSize(16)
        tv_logindialogfragment_contrycode.setOnClickListener(this)

        et_logindialogfragment_mail = dialogView.findViewById<View>(R.id.et_logindialogfragment_mail) as EditText
        et_logindialogfragment_mail.setTextSize(16)
        // Only afterTextChanged does any work. The other two callbacks are required by TextWatcher
        // and are left empty.
        et_logindialogfragment_mail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // 輸入為數字時才顯示國碼
                if (ModularFunctionUtils.isNumeric(s.toString().trim())) {
                    tv_logindialogfragment_contrycode.visibility = View.VISIBLE
                } else {
                    tv_logindialogfragment_contrycode.visibility = View.GONE
                }
                // This runs after the numeric check, so empty or blank input always ends with the
                // country code hidden, whatever isNumeric returns for an empty string.
                if (s.toString().trim().equals("", ignoreCase = true)) {
                    tv_logindialogfragment_contrycode.visibility = View.GONE
                }
            }
        })

        et_logindialogfragment_pwd = dialogView.findViewById<View>(R.id.et_logindialogfragment_pwd) as EditText
        et_logindialogfragment_pwd.setViewSizeByRatioWH(0.7f, 0.07f)
        et_logindialogfragment_pwd.setTextSize(16)
        et_logindialogfragment_pwd.setMarginTopRatioH(0.015f)


        val btn_logindialogfragment_login = dialogView.findViewById<View>(R.id.btn_logindialogfragment_login) as Button
        // The login button starts faded at alpha 0.3. Its enabled state is then driven by the
        // enable extension with isLoginEnable as the condition.
        btn_logindialogfragment_login.alpha = 0.3f
        btn_logindialogfragment_login.setViewSizeByRatioWH(0.7f, 0.07f)
        btn_logindialogfragment_login.setTextSize(16)
        btn_logindialogfragment_login.setTextColor(R.color.logindialogfragment_login_text, R.color.logindialogfragment_login_text);
        btn_logindialogfragment_login.setMarginTopRatioH(0.03f)
        btn_logindialogfragment_login.onClick(this)

        // Each call ties the button to one field and passes isLoginEnable as the condition to
        // check.
        btn_logindialogfragment_login.enable(et_logindialogfragment_mail) { isLoginEnable() }
        btn_logindialogfragment_login.enable(et_logindialogfragment_pwd) { isLoginEnable() }
        btn_logindialogfragment_login.enable(et_logindialogfragment_mail) { isLoginEnable() }

        val tv_logindialogfragment_forget = dialogView.findViewById<View>(R.id.tv_logindialogfragment_forget)
        tv_logindialogfragment_forget!!.setTextSize(15)
        tv_logindialogfragment_forget.setMarginTopRatioH(0.03f)
        tv_logindialogfragment_forget.setMarginBottomRatioH(0.015f)

        tv_logindialogfragment_forget.onClick(this)

        val btn_logindialogfragment_register = dialogView.findViewById<View>(R.id.btn_logindialogfragment_register)
        btn_logindialogfragment_register!!.setViewSizeByRatioWH(0.7f, 0.07f)
        btn_logindialogfragment_register.setTextSize(16)
        btn_logindialogfragment_register.setMarginTopRatioH(0.045f)

        btn_logindialogfragment_register.onClick(this)

        val btn_logindialogfragment_fb = dialogView.findViewById<View>(R.id.btn_logindialogfragment_fb) as Button
        btn_logindialogfragment_fb.setViewSizeByRatioWH(0.7f, 0.07f)
        btn_logindialogfragment_fb.setTextSize(16)
        btn_logindialogfragment_fb.setMarginTopRatioH(0.015f)

        btn_logindialogfragment_fb.onClick(this)


        val btn_logindialogfragment_google = dialogView.findViewById<View>(R.id.btn_logindialogfragment_google) as Button
        btn_logindialogfragment_google.setViewSizeByRatioWH(0.7f, 0.07f)
        btn_logindialogfragment_google.setTextSize(16)
        btn_logindialogfragment_google.setMarginTopRatioH(0.015f)

        btn_logindialogfragment_google.onClick(this)


        val btn_logindialogfragment_line = dialogView.findViewById<View>(R.id.btn_logindialogfragment_line) as Button
        btn_logindialogfragment_line.setViewSizeByRatioWH(0.7f, 0.07f)
        btn_logindialogfragment_line.setTextSize(16)
        btn_logindialogfragment_line.setMarginTopRatioH(0.015f)

        btn_logindialogfragment_line.onClick(this)

    }

    /**
     * Configures the window that onCreateView's content is placed into, so these settings apply
     * before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog!!.window

        //將dialog的位置設定為中間與大小設定為螢幕的十分之七
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        window!!.setWindowAnimations(R.style.dialogWindowAnim)  //添加动画
        window.setGravity(Gravity.CENTER)//顯示再中央
        // The window takes seven tenths of the screen in each direction, with integer division.
        // For example, a 1080 by 1920 screen gives 1080*7/10 = 756 by 1920*7/10 = 1344 pixels.
        window.setLayout(dm.widthPixels * 7 / 10, dm.heightPixels * 7 / 10)

        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.requestFeature(Window.FEATURE_NO_TITLE)

        val params = window.attributes
        // With CENTER gravity, an x and y of 0 means no offset from the centre of the screen.
        params.x = 0
        params.y = 0

        dialog.onWindowAttributesChanged(params)
        // 設置點選Dialog外側不消失
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    /**
     * A view id that is not listed here does nothing. The !! on v throws if a null view is passed
     * in.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_logindialogfragment_close -> {
                val dialog = dialog
                dialog!!.dismiss()
            }
            R.id.tv_logindialogfragment_contrycode -> {
                // The picker receives the display list of names with codes and the list of
                // prefixed codes. Whatever result it reports back is written into the country-code
                // text, which is also what the login callback later receives.
                listScrollDialogFragment.showOnce(activity!!.supportFragmentManager, "QuestionTpe", getString(R.string.logindialogfragment_hint_countrycode), countryNameAndCode, countryCode, { position, result -> tv_logindialogfragment_contrycode.text = result })
            }
            R.id.tv_logindialogfragment_forget -> {
                if (!::forgetMeathod.isInitialized) return
                forgetMeathod()
            }
            R.id.btn_logindialogfragment_login -> {
                if (!::loginMeathod.isInitialized) return
                // Arguments are passed in the order mail, country code, password, matching the
                // (String, String, String) callback type. The country-code text is read even when
                // the view is hidden.
                loginMeathod(et_logindialogfragment_mail.text.toString(), tv_logindialogfragment_contrycode.text.toString(), et_logindialogfragment_pwd.text.toString())
            }
            R.id.btn_logindialogfragment_register -> {
                if (!::registerMeathod.isInitialized) return
                registerMeathod()
            }
            R.id.btn_logindialogfragment_fb -> {
                if (!::registerFBMeathod.isInitialized) return
                registerFBMeathod()
            }
            R.id.btn_logindialogfragment_google -> {
                if (!::registerGoogleMeathod.isInitialized) return
                registerGoogleMeathod()
            }
            R.id.btn_logindialogfragment_line -> {
                if (!::registerLineMeathod.isInitialized) return
                registerLineMeathod()
            }
        }
    }

    /**
     * Callbacks are stored before the check for an open dialog, so calling this while the dialog
     * is already showing still replaces them without showing it twice.
     */
    fun showOnce(fragmanger: FragmentManager, tag: String, loginMeathod: (String, String, String) -> Unit, forgetMeathod: () -> Unit,
                 registerMeathod: () -> Unit, registerFBMeathod: (() -> Unit)? = null,
                 registerGoogleMeathod: (() -> Unit)? = null, registerLineMeathod: (() -> Unit)? = null) {
        this.loginMeathod = loginMeathod
        this.forgetMeathod = forgetMeathod
        this.registerMeathod = registerMeathod
        // Because the fields are lateinit, a null argument cannot clear them. A callback stored on
        // an earlier call stays active when a later call leaves that argument null.
        if (registerFBMeathod != null)
            this.registerFBMeathod = registerFBMeathod
        if (registerGoogleMeathod != null) this.registerGoogleMeathod = registerGoogleMeathod
        if (registerLineMeathod != null) this.registerLineMeathod = registerLineMeathod

        // Returning here avoids showing the same fragment a second time while its dialog is on
        // screen.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        super.show(fragmanger, tag)
    }

    /**
     * Returns true only when the country-code text, the mail field and the password field all have
     * at least one character. It looks only at text length, not at whether the country-code view
     * is visible.
     */
    fun isLoginEnable(): Boolean {
        return !(tv_logindialogfragment_contrycode.text == null || tv_logindialogfragment_contrycode.text.length == 0 || et_logindialogfragment_mail.text == null || et_logindialogfragment_mail.text.length == 0 || et_logindialogfragment_pwd.text == null || et_logindialogfragment_pwd.text.length == 0)
    }

    /**
     * Each resource entry is split on commas. Field 0 is the code and field 2 is the name, so an
     * entry "a,b,c" becomes "+a" in countryCode, "c" in countryCodeName and "c:a" in
     * countryNameAndCode. An entry with fewer than three fields throws
     * ArrayIndexOutOfBoundsException.
     */
    fun createCountruArray() {
        countryCode = resources.getStringArray(R.array.countryCode)
        // The copies only create arrays of the right size. Every slot in them is overwritten in
        // the loop below.
        countryCodeName = Arrays.copyOf(countryCode, countryCode.size)
        countryNameAndCode = Arrays.copyOf(countryCode, countryCode.size)

        for (i in countryCode.indices) {
            // The entry is split before countryCode[i] is overwritten on the next line, so the raw
            // text is still available for all three assignments.
            val countrercoder = countryCode[i].split(",").toTypedArray()
            countryCode[i] = "+" + countrercoder[0]
            countryCodeName[i] = countrercoder[2]
            countryNameAndCode[i] = countrercoder[2] + ":" + countrercoder[0]
        }
    }
}
