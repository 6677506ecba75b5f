/*
 * Shows a privacy page with two ways out. The header close icon finishes with no result set, and
 * the send button returns RESULT_OK to the caller. initView sets the body spacing from a dp value
 * and registers this activity as the click listener for both controls. No presenter is injected.
 */
package com.wellano.cweddingv3.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMargin
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R

class PrivacyAcitivity : BaseMvpActivity<BasePresenter<*>>(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        initView()
    }

    private fun initView(){
        findViewById<HeaderBar>(R.id.hb_privacyactivity).ivRight.onClick (this)
        findViewById<HeaderBar>(R.id.hb_privacyactivity).ivRight.setPressedImage(R.mipmap.close_2_r,R.mipmap.close_2_r)

        // The 15 dp value is converted to pixels for the device. It is then used for both margin
        // and padding, so the body sits 15 dp from its parent and its content sits another 15 dp
        // inside.
        val dpPadding = 15
        val pxPadding = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context,dpPadding)

        findViewById<LinearLayout>(R.id.ll_privacyactivity_body).setMargin(pxPadding,pxPadding,pxPadding,pxPadding)
        findViewById<LinearLayout>(R.id.ll_privacyactivity_body).setPadding(pxPadding,pxPadding,pxPadding,pxPadding)

        findViewById<TextView>(R.id.tv_privacyactivity_account).setTextSize(14)

        findViewById<Button>(R.id.btn_privacyactivity_send).setOnClickListener(this)
        findViewById<Button>(R.id.btn_privacyactivity_send).setTextSize(16)
    }


    override fun onClick(v: View) {
        when (v.id) {
            // This is the id of the HeaderBar's right icon. Closing here leaves the result unset.
            R.id.iv_headerbar_right -> finish()
            pro.wellano.cwedding.R.id.btn_privacyactivity_send -> {
                // The intent is empty, so the caller learns only the result code.
                setResult(Activity.RESULT_OK,Intent())
                finish()
            }
        }
    }

    /**
     * There is no Dagger graph here, so no presenter dependencies are wired.
     */
    override fun injectComponent() {
    }
}
