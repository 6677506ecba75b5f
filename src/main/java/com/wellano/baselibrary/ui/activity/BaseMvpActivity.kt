/*
 * Provides an abstract MVP activity base that builds a Dagger activity component, has each
 * subclass inject its presenter of type T, and implements the BaseView callbacks for loading,
 * error toasts and message dialogs. onCreate builds the component, then calls injectComponent,
 * then creates the loading indicator, so subclasses can use activityComponent inside
 * injectComponent. A single MessageDialogFragment instance serves every dialog method. Each method
 * sets the options it needs on that instance and then shows it under the tag "message".
 */
package com.wellano.baselibrary.ui.activity

import android.os.Bundle
import android.widget.Toast
import com.wellano.baselibrary.R
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.injection.component.ActivityComponent
import com.wellano.baselibrary.injection.component.DaggerActivityComponent
import com.wellano.baselibrary.injection.module.ActivityModule
import com.wellano.baselibrary.injection.module.LifecycleProviderModule
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.presenter.BaseView
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.baselibrary.widgets.ProgressLoading
import com.trello.rxlifecycle2.LifecycleProvider
import javax.inject.Inject

/**
 * Activity基类
 */
abstract class BaseMvpActivity<T : BasePresenter<*>> : BaseActivity(), BaseView {

    /**
     * 获取Activity Component
     * @return ActivityComponent
     */
    lateinit var activityComponent :ActivityComponent

    /**
     * 提示弹窗
     */
    val messageDialogFragment: MessageDialogFragment = MessageDialogFragment()

    /**
     * 加载对话框-转圈圈图标
     */
    private lateinit var mLoadingDialog : ProgressLoading

    /**
     * 获取Presenter
     * @return T
     */
    @Inject
    lateinit var mPresenter: T

    /**
     * The order matters: activityComponent must be assigned before injectComponent runs, or a
     * subclass reading it there would hit an uninitialized lateinit. mPresenter is only usable
     * after injectComponent has performed the injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivityInjection()
        injectComponent()
        mLoadingDialog = ProgressLoading.create(this)
    }

    /**
     * Casts application to BaseApplication, so the app's Application class must extend it or this
     * throws ClassCastException. ActivityModule and LifecycleProviderModule both receive this
     * activity, which ties the component's dependencies to this instance.
     */
    private fun initActivityInjection(){
        activityComponent = DaggerActivityComponent.builder()
            .appComponent((application as BaseApplication).getAppComponent())
            .activityModule(ActivityModule(this))
            .lifecycleProviderModule(LifecycleProviderModule(this))
            .build()
    }

    /**
     * 注入Presenter
     */
    abstract fun injectComponent()

    /**
     * 显示加载
     */
    override fun showLoading() {
        // mLoadingDialog is assigned at the end of onCreate, so calling this earlier throws
        // UninitializedPropertyAccessException. hideLoading has the same precondition.
        mLoadingDialog.showLoading()
    }

    /**
     * 隐藏加载
     */
    override fun hideLoading() {
        mLoadingDialog.hideLoading()
    }

    /**
     * 提示错误信息
     * @param text String
     */
    override fun onErrorShow(text: String?) {
        // Shows the message as a short-duration toast tied to this activity.
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show()
    }

    /**
     * 获取提示弹窗
     * @return MessageDialogFragment
     */
    override fun getMessageDialog(): MessageDialogFragment {
        return messageDialogFragment
    }

    /**
     * 显示dialog
     */
    override fun showMessageOnce() {
        // Every single-button helper ends here. The two-button overloads call show directly with
        // the same "message" tag.
        messageDialogFragment.showOnce(this.supportFragmentManager, "message")
    }

    /**
     * 显示网络异常提示
     */
    override fun showNetworkFailed() {
        messageDialogFragment.setTitle(getString(R.string.network_failed_title))
        messageDialogFragment.setContent(getString(R.string.network_failed_content))
        messageDialogFragment.setHideCancelButton(true)
        messageDialogFragment.setSureTxt(getString(R.string.dialogfragment_sure))
        // Replaces any confirm and dismiss callbacks left on the shared dialog by an earlier call
        // with no-op lambdas. Otherwise a stale callback could fire for this network-failure
        // notice.
        messageDialogFragment.setSure {}
        messageDialogFragment.setOnDismiss {  }
        showMessageOnce()
    }

    /**
     * 显示提示弹窗
     * @param message String
     * @param onSure Function0<Unit>
     */
    fun showHintMessageDialog(message : String,onSure: () -> Unit){
        // Sets an empty title so that a title from a previous use of the shared dialog is not
        // shown.
        messageDialogFragment.setTitle("")
        messageDialogFragment.setContent(message)
        messageDialogFragment.setHideCancelButton(true)
        messageDialogFragment.setSureTxt(getString(R.string.dialogfragment_sure))
        messageDialogFragment.setSure(onSure)
        messageDialogFragment.setOnDismiss {  }
        showMessageOnce()
    }


    /**
     * 自定义弹窗
     * @param title String
     * @param message String
     * @param cancelTxt String
     * @param onCancel Function0<Unit>
     * @param sureTxt String
     * @param onSure Function0<Unit>
     */
    override fun showMessageDialog(title: String?,
                                   message: String,
                                   cancelTxt: String?,
                                   onCancel: (() -> Unit)?,
                                   sureTxt: String?,
                                   onSure: (() -> Unit)?){
        messageDialogFragment.setCancelTxt(cancelTxt)
        messageDialogFragment.setSureTxt(sureTxt)
        // Sets the two button texts first, then delegates to the four-parameter overload to show a
        // two-button dialog with no dismiss action.
        showMessageDialog(title,message,onCancel,onSure)
    }

    /**
     * 显示双按钮弹窗
     * @param title String
     * @param message String
     * @param onCancel Function0<Unit>
     * @param onSure Function0<Unit>
     */
    override fun showMessageDialog(title: String?,
                                   message: String,
                                   onCancel: (() -> Unit)?,
                                   onSure: (() -> Unit)?){
        // Re-enables the cancel button, because showNetworkFailed and showHintMessageDialog hide
        // it on the shared instance. A null title becomes "", null callbacks become no-ops, and
        // dismiss is always a no-op. This overload passes no button texts itself.
        messageDialogFragment.setHideCancelButton(false)
        messageDialogFragment.show(this.supportFragmentManager,
            "message",
            title ?: "",
            message,
            onCancel ?: {},
            onSure ?: {},
            {})
    }

    /**
     * 显示双按钮弹窗
     * @param title String 标题
     * @param message String 内容
     * @param cancelTxt String 取消按钮文字
     * @param sureTxt String 确认按钮文字
     */
    override fun showMessageDialog(title: String?,
                                   message: String,
                                   cancelTxt: String?,
                                   onCancel: (() -> Unit)?,
                                   sureTxt: String?,
                                   onSure: (() -> Unit)?,
                                   onDismiss: (() -> Unit)?){
        messageDialogFragment.setCancelTxt(cancelTxt)
        messageDialogFragment.setSureTxt(sureTxt)
        messageDialogFragment.setHideCancelButton(false)
        // Same as the four-parameter overload, except the caller's onDismiss is used and falls
        // back to a no-op when it is null.
        messageDialogFragment.show(this.supportFragmentManager,
            "message",
            title ?: "",
            message,
            onCancel ?: {},
            onSure ?: {},
            onDismiss ?: {})
    }

}
