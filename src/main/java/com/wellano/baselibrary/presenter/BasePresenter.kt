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
    lateinit var context: Context
    @Inject //给对象初始化，与@Inject注解配合使用，省去一些繁琐的步骤
    lateinit var lifecycleProvider: LifecycleProvider<*>
    lateinit var mView: T

    /**
     * 检测网络是否可用
     */
    fun checkNetWork(isShowDialog:Boolean): Boolean {
        if (NetWorkUtils.isNetWorkAvailable(context)) {
            return true
        } else {
            if (isShowDialog){
                mView.showNetworkFailed()
            }

        }
        return false
    }
}
