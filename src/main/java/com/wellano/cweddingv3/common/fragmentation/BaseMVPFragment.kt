/*
 * Base for presenter-driven fragments. On view creation it builds a Dagger activity component from
 * the application's app component, lets the subclass inject its presenter through it, and creates
 * the loading dialog. It then answers BaseView calls for loading, error toasts and message
 * dialogs. Every dialog method reuses one MessageDialogFragment, so texts and the hidden-cancel
 * flag set by one call stay until a later call resets them. Dialogs are shown under the tag
 * "message" via the host activity's support fragment manager, so the fragment must be attached.
 */
package com.wellano.cweddingv3.common.fragmentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.injection.component.ActivityComponent
import com.wellano.baselibrary.injection.component.DaggerActivityComponent
import com.wellano.baselibrary.injection.module.ActivityModule
import com.wellano.baselibrary.injection.module.LifecycleProviderModule
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.presenter.BaseView
import com.wellano.baselibrary.ui.dialogFragment.MessageDialogFragment
import com.wellano.baselibrary.widgets.ProgressLoading
import com.wellano.cweddingv3.R
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

import javax.inject.Inject

import pro.wellano.modular.RobertChou.Toast.ToastModular

abstract class BaseMVPFragment<T : BasePresenter<*>> : BaseFragment(), BaseView {
    companion object {
        private const val TAG = "Fragmentation"
    }

    /**
     * Filled only when the subclass's injectComponent runs the injection; reading it earlier
     * throws an uninitialized-property error.
     */
    @Inject
    lateinit var mPresenter: T

    /**
     * Created in onCreateView; showLoading or hideLoading before then throws.
     */
    private lateinit var mLoadingDialog: ProgressLoading

    val messageDialogFragment: MessageDialogFragment = MessageDialogFragment()

    protected abstract fun injectComponent()

    /**
     * Set by initActivityInjection; subclasses read it inside injectComponent.
     */
    lateinit var mactivityComponent: ActivityComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before injectComponent, which depends on mactivityComponent being built.
        initActivityInjection()

        injectComponent()

        // container!! throws if the view is created with no parent container.
        mLoadingDialog = ProgressLoading.create(context = container!!.context)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initActivityInjection() {
        mactivityComponent = DaggerActivityComponent.builder()
            .appComponent((activity!!.application as BaseApplication).appComponent)
            .activityModule(ActivityModule(activity!!))
            .lifecycleProviderModule(LifecycleProviderModule(this as LifecycleProvider<FragmentEvent>))
            .build()
    }

    override fun showLoading() {
        mLoadingDialog.showLoading()
    }

    override fun hideLoading() {
        mLoadingDialog.hideLoading()
    }


    override fun onErrorShow(text: String?) {
        ToastModular.showToast(activity, text)
    }

    override fun getMessageDialog(): MessageDialogFragment {
        return messageDialogFragment
    }

    override fun showMessageOnce() {
        messageDialogFragment.showOnce(activity!!.supportFragmentManager, "message")
    }


    override fun showNetworkFailed() {
        messageDialogFragment.setTitle(getString(R.string.network_failed_title))
        messageDialogFragment.setContent(getString(R.string.network_failed_content))
        messageDialogFragment.setHideCancelButton(true)
        messageDialogFragment.setSureTxt(getString(R.string.dialogfragment_sure))
        // Empty sure and dismiss handlers replace callbacks left by an earlier dialog, so they do
        // not fire again here.
        messageDialogFragment.setSure {

        }
        messageDialogFragment.setOnDismiss {

        }
        showMessageOnce()
    }

    fun showHintMessageDialog(message: String, onSure: () -> Unit) {
        // Title is blanked and cancel hidden, so the user sees only the message and one confirm
        // button that runs onSure.
        messageDialogFragment.setTitle("")
        messageDialogFragment.setContent(message)
        messageDialogFragment.setHideCancelButton(true)
        messageDialogFragment.setSureTxt(getString(R.string.dialogfragment_sure))
        messageDialogFragment.setSure(onSure)
        messageDialogFragment.setOnDismiss {

        }
        showMessageOnce()
    }

    /** 顯示呼叫外部提供的對話框 */
    override fun showMessageDialog(
        title: String?,
        message: String,
        cancelTxt: String?,
        onCancel: (() -> Unit)?,
        sureTxt: String?,
        onSure: (() -> Unit)?
    ) {
        // Stores the button texts on the shared dialog, then delegates to the four-argument
        // overload to show it.
        messageDialogFragment.setCancelTxt(cancelTxt)
        messageDialogFragment.setSureTxt(sureTxt)
        showMessageDialog(title, message, onCancel, onSure)
    }

    override fun showMessageDialog(
        title: String?,
        message: String,
        onCancel: (() -> Unit)?,
        onSure: (() -> Unit)?
    ) {
        // Re-shows the cancel button that the hint or network-failure dialogs may have hidden. A
        // null title becomes "", null callbacks become no-ops, and dismiss does nothing.
        messageDialogFragment.setHideCancelButton(false)
        messageDialogFragment.show(
            activity!!.supportFragmentManager, "message",
            title ?: "", message,
            onCancel ?: {},
            onSure ?: {},
            {}
        )
    }

    override fun showMessageDialog(
        title: String?,
        message: String,
        cancelTxt: String?,
        onCancel: (() -> Unit)?,
        sureTxt: String?,
        onSure: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        // Same as the four-argument path, but also sets the button texts and passes the caller's
        // onDismiss, or a no-op if it is null.
        messageDialogFragment.setCancelTxt(cancelTxt)
        messageDialogFragment.setSureTxt(sureTxt)
        messageDialogFragment.setHideCancelButton(false)
        messageDialogFragment.show(
            activity!!.supportFragmentManager, "message",
            title ?: "", message,
            onCancel ?: {},
            onSure ?: {},
            onDismiss ?: {}
        )
    }

}
