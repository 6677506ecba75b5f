/*
 * Displays the profile kept in RealtouchSharePreference as an editable form and sends edits to
 * MemberProfileActivityPresenter. getData loads the profile into the shared profile field.
 * initView then sizes each view, fills it from that profile, and attaches TextWatchers that copy
 * most edits back into profile as the user types. onClick handles the gender choice, the birth
 * date picker, photo picking (finished in onActivityResult), cancel, and save; save checks the
 * name and passes a copy of profile to mPresenter.editProfile. A swipe refresh asks the presenter
 * to reload, and reFreshAllViews then repeats getData and initView, which must run in that order.
 */
package com.wellano.cweddingv3.ui.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMargin
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.DateModular
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.baselibrary.widgets.CustomTitleDatePickerDialog
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.checkStringisExistAndNotNull
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.MemberProfileActivityPresenter
import com.wellano.cweddingv3.presenter.view.MemberProfileActivityView
import com.wellano.realtouchapilibrary.entity.Profile
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Acts as the presenter's view (wired in injectComponent) and as the single click and refresh
 * listener, so every view registered with this lands in onClick, where it is told apart by view
 * id.
 */
class MemberProfileActivity : BaseMvpActivity<MemberProfileActivityPresenter>(), MemberProfileActivityView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Required by MemberProfileActivityView; this screen does nothing when asked to show it.
     */
    override fun showVerifyDialogFragment() {
    }

    /**
     * Working copy of the profile. The watchers, setGender, the date listener and the photo result
     * all write into it, and save reads it through a copy. getData replaces it on each call.
     */
    lateinit var profile: Profile
    /**
     * Recreated on each tap of the birth field. The date listener reads it to retitle the dialog,
     * which works because it is assigned before show.
     */
    lateinit var fromDatePickerDialog: CustomTitleDatePickerDialog

    companion object {
        /**
         * Links the startActivityForResult call in onClick to the matching branch in
         * onActivityResult.
         */
        const val REQUESTCODE_PHOTOPICKER = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_profile)

        // Order matters: initView reads profile, which stays uninitialized until getData assigns
        // it.
        getData()
        initView()
    }

    fun getData() {
        // Reads the stored profile on every call, so a refresh discards unsaved edits held in
        // profile.
        profile = RealtouchSharePreference.getProfile(applicationContext)
        if (profile == null) {
            profile = Profile("", "0", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
        }
    }

    private fun initView() {
        findViewById<HeaderBar>(R.id.hb_memberprofileactivity).ivRight.onClick(this)
        findViewById<HeaderBar>(R.id.hb_memberprofileactivity).ivRight.setPressedImage(R.mipmap.close_2_r, R.mipmap.close_2_r)
        findViewById<SwipeRefreshLayout>(R.id.swl_memberprofile).setColorSchemeColors(ContextCompat.getColor(BaseApplication.getContext()!!, R.color.colorPrimary))
        findViewById<SwipeRefreshLayout>(R.id.swl_memberprofile).setOnRefreshListener(this)

        // Pixel values for a 10dp margin and 15dp padding, converted for the device by
        // UserInterfaceTool.
        val margin = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.getContext(), 10)
        val padding = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.getContext(), 15)
        findViewById<LinearLayout>(R.id.ll_memberprofile_body).setMargin(margin, margin, margin, margin)
        findViewById<LinearLayout>(R.id.ll_memberprofile_body).setPadding(padding, padding, padding, padding)
        // The card and the image inside it get the same 0.35 ratio arguments, which keeps their
        // sizes in step.
        findViewById<CardView>(R.id.cv_memberprofile_icon).setViewSizeByRatioWW(0.35f, 0.35f)
        findViewById<CardView>(R.id.cv_memberprofile_icon).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_memberprofile_icon).setViewSizeByRatioWW(0.35f, 0.35f)
        // The picture is loaded only when checkStringisExistAndNotNull runs the block for pic;
        // otherwise the layout's own image stays.
        profile.pic.checkStringisExistAndNotNull { GlideUtils.loadUrlImage(BaseApplication.getContext(), profile.pic!!, findViewById<ImageView>(R.id.iv_memberprofile_icon)) }
        findViewById<ImageView>(R.id.iv_memberprofile_edit).setViewSizeByRatioWW(0.1f, 0.1f)
        findViewById<TextView>(R.id.tv_memberprofile_name).setTextSize(14)
        findViewById<TextView>(R.id.tv_memberprofile_name).setMarginLeftBydp(20)
        findViewById<EditText>(R.id.et_memberprofile_name).setTextSize(16)
        findViewById<RelativeLayout>(R.id.rl_memberprofile_name).setMarginTopBydp(10)
        profile.name.checkStringisExistAndNotNull { findViewById<EditText>(R.id.et_memberprofile_name).setText(profile.name) }
        // Each edit stores the name in profile, although save reads the field again directly.
        findViewById<EditText>(R.id.et_memberprofile_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                profile.name = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        findViewById<LinearLayout>(R.id.ll_memberprofile_man).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_memberprofile_man).setMarginTopBydp(20)
        findViewById<ImageView>(R.id.iv_memberprofile_man).setViewSizeByRatioWW(0.1f, 0.1f)
        findViewById<TextView>(R.id.tv_memberprofile_man).setTextSize(16)
        findViewById<LinearLayout>(R.id.ll_memberprofile_woman).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_memberprofile_woman).setMarginTopBydp(20)
        findViewById<ImageView>(R.id.iv_memberprofile_woman).setViewSizeByRatioWW(0.1f, 0.1f)
        findViewById<TextView>(R.id.tv_memberprofile_woman).setTextSize(16)
        // Marks the stored gender before any tap; setGender also writes the same value back into
        // profile.sex.
        profile.sex.checkStringisExistAndNotNull { setGender(profile.sex!!) }

        findViewById<TextView>(R.id.tv_memberprofile_birth).setTextSize(14)
        findViewById<TextView>(R.id.tv_memberprofile_birth).setMarginTopBydp(20)
        findViewById<EditText>(R.id.et_memberprofile_birth).setTextSize(16)
        findViewById<RelativeLayout>(R.id.rl_memberprofile_birth).setMarginTopBydp(5)
        findViewById<EditText>(R.id.et_memberprofile_birth).setOnClickListener(this)
        // A null or empty birth is replaced with a fixed default date, so the field is not blank
        // and the picker has a value to parse.
        if (profile.birth != null) {
            if (profile.birth == "") {
                profile.birth = "1980-10-10"
            }
        } else {
            profile.birth = "1980-10-10"
        }
        // Registered before the setText below, so filling the field also runs this watcher, which
        // writes the same text back to profile.birth.
        findViewById<EditText>(R.id.et_memberprofile_birth).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                profile.birth = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        profile.birth.checkStringisExistAndNotNull { findViewById<EditText>(R.id.et_memberprofile_birth).setText(profile.birth) }


        findViewById<TextView>(R.id.tv_memberprofile_mail).setTextSize(14)
        findViewById<TextView>(R.id.tv_memberprofile_mail).setMarginTopBydp(20)
        findViewById<TextView>(R.id.tv_memberprofile_mail_change).setTextSize(14)
        findViewById<TextView>(R.id.tv_memberprofile_mail_change).setMarginTopBydp(20)
        findViewById<EditText>(R.id.et_memberprofile_mail).setTextSize(16)
        findViewById<RelativeLayout>(R.id.rl_memberprofile_mail).setMarginTopBydp(5)
        findViewById<TextView>(R.id.tv_memberprofile_mail_verify).setTextSize(12)
        findViewById<TextView>(R.id.tv_memberprofile_mail_verify).setMarginTopBydp(5)
        // A stored email is shown and locked here. The unverified branch below runs afterwards and
        // unlocks it again.
        profile.email.checkStringisExistAndNotNull {
            findViewById<EditText>(R.id.et_memberprofile_mail).setText(profile.email)
            findViewById<EditText>(R.id.et_memberprofile_mail).isEnabled = false
        }
        // Only "0" or null counts as unverified. Any other value, including an empty string, shows
        // the verified label and keeps the field locked.
        if (profile.emailChecked == "0" || profile.emailChecked == null) {
            findViewById<TextView>(R.id.tv_memberprofile_mail_verify).setText(R.string.memberprofile_str_mail_nonvarify)
            findViewById<TextView>(R.id.tv_memberprofile_mail_verify).setTextColor(Color.parseColor("#ed7788"))
            findViewById<EditText>(R.id.et_memberprofile_mail).isEnabled = true
            // This watcher does not update profile.email. It only shows the change link while the
            // trimmed text is non-empty, so " " hides the link and "a" shows it.
            findViewById<EditText>(R.id.et_memberprofile_mail).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().trim() == "") {
                        findViewById<TextView>(R.id.tv_memberprofile_mail_change).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_memberprofile_mail_change).visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })
        } else {
            findViewById<TextView>(R.id.tv_memberprofile_mail_verify).setText(R.string.memberprofile_str_mail_varified)
            findViewById<TextView>(R.id.tv_memberprofile_mail_verify).setTextColor(Color.parseColor("#959595"))
            findViewById<EditText>(R.id.et_memberprofile_mail).isEnabled = false
            findViewById<EditText>(R.id.et_memberprofile_mail).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })
        }

        findViewById<TextView>(R.id.tv_memberprofile_phone).setTextSize(14)
        findViewById<TextView>(R.id.tv_memberprofile_phone).setMarginTopBydp(20)
        findViewById<TextView>(R.id.tv_memberprofile_phone_change).setTextSize(14)
        findViewById<TextView>(R.id.tv_memberprofile_phone_change).setMarginTopBydp(20)
        findViewById<EditText>(R.id.et_memberprofile_countycode).setTextSize(16)
        findViewById<EditText>(R.id.et_memberprofile_phone).setTextSize(16)
        findViewById<LinearLayout>(R.id.ll_memberprofile_phone).setMarginTopBydp(5)
        findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setTextSize(12)
        findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setMarginTopBydp(5)
        // The unverified label is set first, and the check below may replace it with the verified
        // one.
        findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setText(R.string.memberprofile_str_phone_nonverify)
        findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setTextColor(Color.parseColor("#ed7788"))
        profile.cellphone.checkStringisExistAndNotNull {
            findViewById<EditText>(R.id.et_memberprofile_phone).setText(profile.cellphone)
            findViewById<EditText>(R.id.et_memberprofile_phone).isEnabled = false
        }
        // Same rule as email: "0" or null is unverified. Only this branch copies phone edits into
        // profile.cellphone; in the other branch, typing changes just the field.
        if (profile.cellphoneChecked == "0" || profile.cellphoneChecked == null) {
            findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setText(R.string.memberprofile_str_phone_nonverify)
            findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setTextColor(Color.parseColor("#ed7788"))
            findViewById<EditText>(R.id.et_memberprofile_phone).isEnabled = true
            findViewById<EditText>(R.id.et_memberprofile_phone).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    profile.cellphone = p0.toString()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })
        } else {
            findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setText(R.string.memberprofile_str_phone_verified)
            findViewById<TextView>(R.id.tv_memberprofile_phone_verify).setTextColor(Color.parseColor("#959595"))
            findViewById<EditText>(R.id.et_memberprofile_phone).isEnabled = true
            findViewById<EditText>(R.id.et_memberprofile_phone).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })
        }

        findViewById<TextView>(R.id.tv_memberprofile_address).setTextSize(14)
        findViewById<TextView>(R.id.tv_memberprofile_address).setMarginTopBydp(20)
        findViewById<EditText>(R.id.et_memberprofile_address).setTextSize(16)
        findViewById<RelativeLayout>(R.id.rl_memberprofile_address).setMarginTopBydp(5)
        if (profile.address != null) {
            findViewById<EditText>(R.id.et_memberprofile_address).setText(profile.address)
        }
        profile.address.checkStringisExistAndNotNull { findViewById<EditText>(R.id.et_memberprofile_address).setText(profile.address) }
        // Address edits flow into profile as typed, and save also copies the field's text into its
        // copy directly.
        findViewById<EditText>(R.id.et_memberprofile_address).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                profile.address = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // Cancel and save are routed through onClick like every other registered view.
        findViewById<Button>(R.id.btn_memberprofile_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.btn_memberprofile_cancel).setTextSize(16)
        findViewById<Button>(R.id.btn_memberprofile_save).setOnClickListener(this)
        findViewById<Button>(R.id.btn_memberprofile_save).setTextSize(16)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored before the request code is even checked.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUESTCODE_PHOTOPICKER -> {
                val uri: Uri? = data!!.data
                // data and its uri are asserted non-null, so an OK result without a uri throws. A
                // null Bitmap from the presenter leaves the shown icon and profile unchanged.
                val bitMap: Bitmap? = mPresenter.getBitmapFromUir(uri!!)
                if (bitMap != null) {
                    findViewById<ImageView>(R.id.iv_memberprofile_icon).setImageBitmap(bitMap)
                    // The image is stored as the presenter's string encoding, and the same string
                    // is reused as the thumbnail, so both fields hold identical data.
                    profile.imageData = mPresenter.bitMapToString(bitMap)
                    profile.imageDataThumb = profile.imageData
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_memberprofile_man -> {
                // Gender codes are "1" for man and "2" for woman, as setGender reads them.
                setGender("1")
            }
            R.id.ll_memberprofile_woman -> {
                setGender("2")
            }
            R.id.et_memberprofile_birth -> {
                // Uses the field's current text so the picker opens on the shown date. An empty
                // field falls back to the first entry of DateModular.getYYYYMMDD(1).
                var selectedBirth: String = findViewById<EditText>(R.id.et_memberprofile_birth).text.toString()
                if (selectedBirth == "") {
                    selectedBirth = DateModular.getYYYYMMDD(1)[0]
                }
                // split "yyyy-MM-dd" (or "yyyy/MM/dd") into year, month and day
                val date = selectedBirth.replace("/", "-").split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                // The text needs at least three numeric parts, or indexing or toInt throws. The
                // month is lowered by one because the picker counts months from zero: a month part
                // of 03 becomes 2.
                val year = date[0].toInt()
                val month = date[1].toInt() - 1
                val day = date[2].toInt()
                // The lambda's year, month and dayOfMonth shadow the parsed values and hold the
                // picked date, whose zero-based month Calendar.set accepts as it is.
                val fromDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val newDate = Calendar.getInstance()
                    newDate.set(year, month, dayOfMonth)
                    val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
                    // Setting the text also fires the birth watcher, and profile.birth is then set
                    // explicitly to the same formatted string.
                    findViewById<EditText>(R.id.et_memberprofile_birth).setText(dateFormatter.format(newDate.time))
                    profile.birth = dateFormatter.format(newDate.time)
                    fromDatePickerDialog.setTitle(dateFormatter.format(newDate.time))
                }
                // A new dialog is built on each tap, seeded with the parsed date. It is assigned
                // to the field before show, so the listener can reach it once a date is picked.
                fromDatePickerDialog = CustomTitleDatePickerDialog(this,
                        fromDateListener, year, month, day)
                fromDatePickerDialog.show()
            }
            R.id.btn_memberprofile_cancel -> {
                finish()
            }
            R.id.btn_memberprofile_save -> {
                // The name and address taken from the fields go only into the copy, so profile
                // itself is not changed by this step.
                val cP = profile.copy()
                // Only an exactly empty name is rejected: a dialog shows the hint text and nothing
                // is sent. A name made only of spaces passes.
                if (findViewById<EditText>(R.id.et_memberprofile_name).text.toString() == "") {
                    val msg = getString(R.string.memberprofile_str_name_hint)
                    this.showMessageDialog("", msg, {}, {})
                    return
                }
                cP.name = findViewById<EditText>(R.id.et_memberprofile_name).text.toString()
                cP.address = findViewById<EditText>(R.id.et_memberprofile_address).text.toString()
                // Apart from the name and address, the copy holds whatever the watchers,
                // setGender, the date listener and the photo result left in profile.
                mPresenter.editProfile(cP)
            }
            R.id.cv_memberprofile_icon -> {
                // Launches the image picker inside checkPermission's block for
                // READ_EXTERNAL_STORAGE. The result comes back to onActivityResult under
                // REQUESTCODE_PHOTOPICKER.
                checkPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val photoPickerIntent = Intent()
                    photoPickerIntent.action = Intent.ACTION_PICK
                    photoPickerIntent.type = "image/*"
                    startActivityForResult(photoPickerIntent, REQUESTCODE_PHOTOPICKER)
                }
            }
            // Like cancel, this case leaves without saving.
            R.id.iv_headerbar_right -> {
                finish()
            }
        }
    }

    override fun onRefresh() {
        // Asks the presenter to reload the profile. reFreshAllViews, when called, clears the
        // spinner through setSWLRefreshing(false).
        mPresenter.getMemberProfile()
    }

    override fun injectComponent() {
        // Builds the Dagger component that injects mPresenter. mView is set after inject so the
        // presenter's callbacks reach this activity.
        DaggerLoadingComponent.builder()
                .activityComponent(activityComponent)
                .loadingModule(LoadingModule())
                .build().inject(this)
        mPresenter.mView = this
    }


    fun setGender(sex: String) {
        // Both boxes are reset first, so at most one ends up checked.
        findViewById<ImageView>(R.id.iv_memberprofile_man).setImageResource(R.mipmap.selectbox)
        findViewById<ImageView>(R.id.iv_memberprofile_woman).setImageResource(R.mipmap.selectbox)
        profile.sex = sex
        // "0" leaves both boxes unchecked, "1" checks man, and any other value, not only "2",
        // checks woman.
        when (sex) {
            "0" -> {
            }
            "1" -> {
                findViewById<ImageView>(R.id.iv_memberprofile_man).setImageResource(R.mipmap.selectboxcheck_1_g)
            }
            else -> {
                findViewById<ImageView>(R.id.iv_memberprofile_woman).setImageResource(R.mipmap.selectboxcheck_1_g)
            }
        }
    }

    override fun setSWLRefreshing(boolean: Boolean) {
        // Shows or hides the swipe spinner as the presenter asks.
        findViewById<SwipeRefreshLayout>(R.id.swl_memberprofile).isRefreshing = boolean
    }

    override fun reFreshAllViews() {
        // Rebuilds the whole form from storage, replacing unsaved edits in profile, and then stops
        // the spinner.
        getData()
        initView()
        setSWLRefreshing(false)
    }
}
