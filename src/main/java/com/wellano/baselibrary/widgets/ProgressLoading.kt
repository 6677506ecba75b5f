/*
 * A loading dialog with an animated image: create builds a new dialog, stores it and its image's
 * animation in shared companion fields, and returns it, while showLoading and hideLoading pair
 * showing or dismissing with starting or stopping that animation.
 */
package com.wellano.baselibrary.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.widget.ImageView
import com.wellano.baselibrary.R

/**
 * 自定义进度加载加载框 单例使用
 */
class ProgressLoading private constructor(context: Context, theme: Int) : Dialog(context, theme) {

    companion object {
        private var animDrawable: AnimationDrawable? = null
        private lateinit var mDialog: ProgressLoading
        fun create(context: Context): ProgressLoading {
            mDialog = ProgressLoading(context, R.style.LightProgressDialog)
            mDialog.setContentView(R.layout.progress_dialog)
            mDialog.setCancelable(true)
            mDialog.setCanceledOnTouchOutside(false)
            mDialog.window!!.attributes.gravity = Gravity.CENTER
            val lp = mDialog.window!!.attributes
            lp.dimAmount = 0.2f
            mDialog.window!!.attributes = lp

            // The iv_loading background in progress_dialog must be an AnimationDrawable, or this
            // cast throws; a later create call replaces this shared reference.
            animDrawable = mDialog.findViewById<ImageView>(R.id.iv_loading).background as AnimationDrawable

            return mDialog

        }
    }


    /**
     * 显示动画
     */
    fun showLoading() {
        super.show()
        animDrawable?.start()
    }

    /**
     * 关闭动画
     */
    fun hideLoading() {
        super.dismiss()
        animDrawable?.stop()
    }
}
