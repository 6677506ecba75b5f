/*
 * Shows a splash screen while the presenter loads one app, then goes to the main screen or back to
 * search. onCreate reads an AppInfo from the starting intent and passes it to startLoading. The
 * presenter reports back through the LoadingView methods, and onDestroy calls stopLoading. On
 * success the same AppInfo is forwarded to MainActivity under the BUNDLE_DATA key. Both exits
 * finish this activity so it leaves the back stack.
 */
package com.wellano.cweddingv3.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.presenter.LoadingPresenter
import com.wellano.cweddingv3.presenter.view.LoadingView

class LoadingActivity : BaseMvpActivity<LoadingPresenter>(), LoadingView {

    /**
     * Last hint given by the presenter. It only appears when showProgress next redraws the text,
     * so a hint set after the final progress call is never shown.
     */
    var progressHint:String = ""
        get() = field
        set(value) {
            field = value
        }

    companion object {
        /**
         * The same key names the incoming extra read in onCreate and the outgoing extra passed to
         * MainActivity.
         */
        const val BUNDLE_DATA = "applciationID"
    }

    override fun showProgress(progress: Int) {
        // Shows the formatted progress string, then a percent sign, a line break and the stored
        // hint.
        findViewById<TextView>(R.id.tv_loadingactivity_progress).text = "${getString(R.string.loadingactivity_str_loadingprogress,progress)}%\n$progressHint"
        findViewById<TextView>(R.id.tv_loadingactivity_pressent).text = getString(R.string.loadingactivity_str_presented_by_cwedding)
    }

    override fun showProgressHint(progressHint: String) {
        this.progressHint = progressHint
    }

    override fun loadingFinish(data:AppInfo) {
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.putExtra(BUNDLE_DATA,data)
        startActivity(intent)
        this@LoadingActivity.finish()
    }

    override fun backToSearchActivity() {
        val intent = Intent()
        intent.setClass(this, SearchActivity::class.java)
        startActivity(intent)
        this@LoadingActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        initialView()
        // extras!! throws if the activity was started with no extras at all, while a missing key
        // only yields a null AppInfo.
        mPresenter.startLoading(intent.extras!!.getSerializable(BUNDLE_DATA) as AppInfo?)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.stopLoading()
    }

    override fun injectComponent() {
        DaggerLoadingComponent.builder()
                .activityComponent ( activityComponent )
                .loadingModule( LoadingModule() )
                .build()
                .inject( this )
        // Hands this activity to the injected presenter as its view, so progress and navigation
        // callbacks reach it.
        mPresenter.mView = this
    }

    private fun initialView(){
        var userInterfaceTool = UserInterfaceTool()
        userInterfaceTool.setViewSizeByRatioWW(findViewById<ImageView>(R.id.iv_logo_loadingactivity), 0.26f, 0.26f)
        userInterfaceTool = UserInterfaceTool()
        userInterfaceTool.setTextSize(findViewById<TextView>(R.id.tv_loadingactivity_progress), 15)
        findViewById<TextView>(R.id.tv_loadingactivity_pressent).setTextSize(12)
    }
}
