/*
 * Shows a fixed license layout whose only behavior is closing on the header bar's left icon.
 * initView makes the activity that icon's click listener, and onClick finishes on its id.
 */
package com.wellano.cweddingv3.ui.activity

import android.os.Bundle
import android.view.View
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R

/**
 * 版權資訊：App 使用的開源函式庫及其授權(內容在 activity_license 佈局中)
 */
class LicenseActivity : BaseMvpActivity<BasePresenter<*>>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license)
        initView()
    }

    private fun initView() {
        findViewById<HeaderBar>(R.id.hb_licenseactivity).ivLeft.onClick(this)
        findViewById<HeaderBar>(R.id.hb_licenseactivity).ivLeft.setPressedImage(R.mipmap.back_2_r, R.mipmap.back_2_r)
    }

    override fun onClick(v: View) {
        when (v.id) {
            /** 返回鍵*/
            R.id.iv_headerbar_left -> finish()
        }
    }

    /**
     * Nothing is injected for this screen, so the hook stays empty.
     */
    override fun injectComponent() {
    }
}
