/*
 * Root fragment for a bottom-tab page. Content loads on first display through initLazyView, and
 * the back key either rewinds the child stack or asks the host activity to go back to the first
 * tab. The host becomes the listener only while attached and only if it implements
 * OnBackToFirstListener.
 */
package com.wellano.cweddingv3.common.fragmentation

import android.content.Context
import android.os.Bundle

import me.yokeyword.fragmentation.ISupportFragment

/**
 * 底部各分页的根Fragment基类
 *  - 第一次显示时才初始化（懒加载）
 *  - 返回键：子栈多于一个时回到子栈的第一个Fragment，否则通知Activity回到第一个分页
 */
abstract class BaseLazyMainFragment : BaseFragment() {

    protected var mBackToFirstListener: OnBackToFirstListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null, so back presses
        // on a single-entry stack are then silently consumed.
        if (context is OnBackToFirstListener) {
            mBackToFirstListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mBackToFirstListener = null
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initLazyView(savedInstanceState)
    }

    /**
     * 懒加载：第一次显示时载入该分页的内容
     */
    abstract fun initLazyView(savedInstanceState: Bundle?)

    /**
     * 处理回退事件
     */
    override fun onBackPressedSupport(): Boolean {
        // Above one back-stack entry the tab has navigated deeper, so back returns to its root
        // child instead of leaving the tab.
        if (childFragmentManager.backStackEntryCount > 1) {
            val firstChild = childFragmentManager.fragments.first { it is ISupportFragment }
            // Passing false keeps the first child itself and pops only the fragments above it.
            popToChild(firstChild.javaClass, false)
        } else {
            mBackToFirstListener?.onBackToFirstFragment()
        }
        // Always reports the event as consumed, so the activity's default back handling never runs
        // from this fragment.
        return true
    }

    interface OnBackToFirstListener {
        fun onBackToFirstFragment()
    }
}
