/*
 * A splash screen that sizes its logo and texts, then asks SplashPresenter where to go next. The
 * presenter answers through one of the two SplashView callbacks. Each callback starts the next
 * activity and finishes this one, so Back does not return to the splash. injectComponent builds
 * the Dagger component, fills mPresenter and points the presenter back at this view, which is the
 * presenter that splash is called on.
 */
package com.wellano.cweddingv3.ui.activity

import android.content.Intent
import android.os.Bundle
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.SplashPresenter
import com.wellano.cweddingv3.presenter.view.SplashView
import kotlinx.android.synthetic.main.activity_splash.*

/**
 * 启动页：显示品牌后由presenter决定进入首页或上次的活动
 */
class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initialView()
        mPresenter.splash()
    }

    override fun injectComponent() {
        DaggerLoadingComponent.builder()
                .activityComponent(activityComponent)
                .loadingModule(LoadingModule())
                .build()
                .inject(this)
        mPresenter.mView = this
    }

    private fun initialView() {
        iv_splashactivity_logo.setViewSizeByRatioWW(0.26f, 0.26f)
        tv_splashactivity_progress.setTextSize(15)
        tv_splashactivity_pressent.setTextSize(12)
    }

    //进入上次的活动
    override fun intoLoadingActiivty() {
        val appInfo = AppInfo()
        // The !! throws a NullPointerException if no current application ID is stored, so this
        // path needs a saved ID.
        appInfo.applicationID = CweddingSharePreference.getCurrentApplicationID(this)!!
        val intent = Intent()
        intent.setClass(this, LoadingActivity::class.java)
        // Only applicationID is filled in the AppInfo. LoadingActivity reads it back under
        // BUNDLE_DATA.
        intent.putExtra(LoadingActivity.BUNDLE_DATA, appInfo)
        startActivity(intent)
        finish()
    }

    //进入首页
    override fun intoSearchActivity() {
        val intent = Intent()
        intent.setClass(this, SearchActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so pressing Back from the event list
        // does not show it again.
        finish()
    }
}
