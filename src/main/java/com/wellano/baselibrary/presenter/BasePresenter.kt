/*
 * Base presenter for a BaseView: Dagger field injection fills context and lifecycleProvider, and
 * the caller sets mView, because reading an unset lateinit field throws. The JvmName annotations
 * rename the property accessors so they do not clash in bytecode with the explicit getters and
 * setter below.
 */
package com.wellano.baselibrary.presenter

import android.content.Context

import com.wellano.baselibrary.utils.NetWorkUtils
import com.trello.rxlifecycle2.LifecycleProvider

import javax.inject.Inject

/**
 *@Description：presenter基类
 */
open class BasePresenter<T : BaseView> {
    @Inject
    @get:JvmName("context")
    lateinit var context: Context
    @Inject //给对象初始化，与@Inject注解配合使用，省去一些繁琐的步骤
    @get:JvmName("lifecycleProvider")
    lateinit var lifecycleProvider: LifecycleProvider<*>
    @get:JvmName("mView") @set:JvmName("mView")
    lateinit var mView: T

    fun getContext() = context
    fun getLifecycleProvider() = lifecycleProvider
    fun getMView() = mView
    fun setMView(view: T) { mView = view }

    /**
     * 检测网络是否可用
     */
    fun checkNetWork(isShowDialog:Boolean): Boolean {
        if (NetWorkUtils.isNetWorkAvailable(context)) {
            return true
        } else {
            // The view is only touched when a dialog is wanted, so checkNetWork(false) works even
            // before mView is set.
            if (isShowDialog){
                mView.showNetworkFailed()
            }

        }
        return false
    }
}
