/*
 * A contact form screen that lets the user pick a question type, enter an email address and a
 * message, and send them through the presenter. onCreate inflates the layout, applies scaled
 * margins and text sizes in initView, and loads the question-type labels from resources. Clicks go
 * to the single onClick handler. Picking from the list dialog sets questionType, and pressing send
 * checks the type, the email and the message before calling reportQuestion with version and model
 * text appended. showSuccessMessage is the view callback that shows a dialog, and that dialog's
 * last action closes the screen.
 */
package com.wellano.cweddingv3.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.wellano.apilibrary.cwedding.api.CweddingApi
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginBottomRatioH
import com.wellano.baselibrary.ext.setMarginLeftRatioW
import com.wellano.baselibrary.ext.setMarginRightRatioW
import com.wellano.baselibrary.ext.setMarginTopRatioH
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.ModularFunctionUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.ContactAcitivityPresenter
import com.wellano.cweddingv3.presenter.view.ContactAcitivityView
import com.wellano.cweddingv3.ui.dialogfragment.ListScrollDialogFragment
import kotlinx.android.synthetic.main.activity_contact_acitivity.*
import pro.wellano.modular.RobertChou.Toast.ToastModular

class ContactAcitivity : BaseMvpActivity<ContactAcitivityPresenter>(),
    ContactAcitivityView,
    View.OnClickListener {

    /**
     * Filled from a string-array resource by createCountruArray during onCreate; as lateinit it
     * would throw if the question row were clicked before that. The same array is passed to the
     * dialog as both labels and values.
     */
    lateinit var listContent: Array<String>
    lateinit var listResult: Array<String>
    /**
     * One fragment instance is kept for the activity and shown again through showOnce on each
     * click of the question row.
     */
    var listScrollDialogFragment = ListScrollDialogFragment()
    /**
     * "-1" marks that no type has been chosen yet; the send branch refuses to submit while it
     * still holds this value.
     */
    var questionType: String = "-1"

    override fun injectComponent() {
        // The presenter is injected first, and only then is this activity set as its view, so
        // mView is set before any presenter call.
        DaggerLoadingComponent.builder().activityComponent(activityComponent).loadingModule(
            LoadingModule()
        ).build().inject(this)
        mPresenter.mView = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView, because the synthetic view properties it
        // uses look views up in the content view.
        setContentView(R.layout.activity_contact_acitivity)

        initView()
        // Runs during onCreate, so both arrays are loaded before any click can reach the
        // question-row branch.
        createCountruArray()
    }

    private fun initView() {
        // Registers this activity as the listener; the click arrives in onClick under the
        // R.id.iv_headerbar_right branch, which finishes the activity.
        onClick(this.hb_contactactivity.ivRight, this)
        setPressedImage(this.hb_contactactivity.ivRight, R.mipmap.close_2_r, R.mipmap.close_2_r)

        // The margins are given as fractions of the screen width, so each side takes 5% of it,
        // whatever the device size.
        this.ll_contactactivity_body.setMarginRightRatioW(0.05f)
        this.ll_contactactivity_body.setMarginLeftRatioW(0.05f)
        this.btn_contactactivity_messenger.setTextSize(16)
        onClick(this.btn_contactactivity_messenger, this)
        this.iv_contactavtivity_divider.setMarginBottomRatioH(0.02f)
        this.iv_contactavtivity_divider.setMarginTopRatioH(0.02f)

        // 15 dp is converted to pixels for this device so that the padding keeps the same physical
        // size on every screen.
        var defaultPading = UserInterfaceTool().getPixelFromDpByDevice(this, 15)
        this.ll_contactactivity_child.setPadding(
            defaultPading,
            defaultPading,
            defaultPading,
            defaultPading
        )

        this.tv_contactactivity_email.setTextSize(14)
        this.tv_contactactivity_email.setMarginBottomBydp(5)
        this.et_contactactivity_email.setTextSize(16)
        this.et_contactactivity_email.setMarginTopRatioH(0.01f)
        this.tv_contactactivity_email_tips.setTextSize(12)
        this.tv_contactactivity_email_tips.setMarginTopRatioH(0.005f)

        this.rl_contactactivity_question.setOnClickListener(this)
        this.tv_contactactivity_question.setTextSize(14)
        this.tv_contactactivity_question.setMarginBottomBydp(5)
        this.tv_contactactivity_question.setMarginTopRatioH(0.02f)
        this.tv_contactactivity_question.setOnClickListener(this)
        this.tv_contactactivity_question_input.setTextSize(16)
        this.tv_contactactivity_question_input.setMarginTopRatioH(0.01f)

        this.tv_contactactivity_content.setTextSize(14)
        this.tv_contactactivity_content.setMarginBottomBydp(5)
        this.tv_contactactivity_content.setMarginTopRatioH(0.02f)
        this.et_contactactivity_content.setTextSize(16)
        this.et_contactactivity_content.setMarginTopRatioH(0.01f)

        this.btn_contactactivity_send.setTextSize(16)
        this.btn_contactactivity_send.setMarginTopRatioH(0.02f)
        this.btn_contactactivity_send.setMarginBottomRatioH(0.03f)
        onClick(this.btn_contactactivity_send, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_headerbar_right -> {
                this.finish()
            }

            R.id.btn_contactactivity_messenger -> {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.web_cwedding_messenger))
                    )
                )
            }

            R.id.rl_contactactivity_question -> {
                // The callback stores the chosen type as a string, which replaces the "-1" value,
                // and shows the chosen label in the question field.
                listScrollDialogFragment.showOnce(
                    supportFragmentManager,
                    "QuestionTpe",
                    getString(R.string.contactactivity_hint_question),
                    listContent, listContent
                ) { type, data ->
                    questionType = type.toString()
                    this.tv_contactactivity_question_input.text = data
                }
            }

            R.id.btn_contactactivity_send -> {
                // The checks run in a fixed order: type, then email, then message. The first one
                // that fails shows a toast and returns, so only one message appears per press.
                if (questionType == "-1") {
                    ToastModular.showToast(
                        this,
                        getString(R.string.contactactivity_hint_question)
                    )
                    return
                }

                if (!ModularFunctionUtils.isValidMail(
                        this.et_contactactivity_email.text.toString()
                    )
                ) {
                    ToastModular.showToast(
                        this,
                        getString(R.string.registeractivity_str_account_email_failed)
                    )
                    return
                }

                // Trimming makes a message of only spaces count as empty; the email value is
                // passed to isValidMail and to the presenter without trimming.
                if (this.et_contactactivity_content.text.toString().trim() == "") {
                    ToastModular.showToast(
                        this,
                        getString(R.string.contactactivity_hint_content)
                    )
                    return
                }

                // The `!!` on BaseApplication.context throws a NullPointerException if the context
                // is null when send is pressed.
                mPresenter.reportQuestion(
                    questionType,
                    this.et_contactactivity_email.text.toString(),
                    this.et_contactactivity_content.text.toString() + appVersion(),
                    CweddingSharePreference.getSessionID(BaseApplication.context!!)
                )
            }
        }
    }

    /**
     * Returns "\n" + version + "\n" + model, so the sent message becomes the user's text followed
     * by the version line and then the model line.
     */
    fun appVersion(): String {
        return "\n" + CweddingApi.getVersion(this) + "\n" + CweddingApi.getModel()
    }

    fun createCountruArray() {
        listContent = resources.getStringArray(R.array.contactactivity_str_question_type)
        listResult = resources.getStringArray(R.array.contactactivity_str_question_type_value)

    }


    /**
     * Both button lambdas do nothing, and the last lambda passed calls finish(), so the screen
     * closes through that action only.
     */
    override fun showSuccessMessage() {
        var tilte = getString(R.string.contactactivity_str_success)
        var content = getString(R.string.contactactivity_str_success_content)
        var negativeButtonText = getString(R.string.dialogfragment_cancel)
        var positiveButtonText = getString(R.string.dialogfragment_sure)

        this.showMessageDialog(
            tilte,
            content,
            negativeButtonText,
            {},
            positiveButtonText,
            {},
            { finish() })

    }
}
