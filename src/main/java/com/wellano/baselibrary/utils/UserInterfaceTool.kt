/*
 * Screen-relative and dp-based size helpers used by the View extensions. Sizes are fractions of
 * the display's pixel width or height, truncated to whole pixels. dp and text sizes go through
 * ModularFunctionUtils.getPixelByDevice. Pressed-state images and backgrounds are
 * StateListDrawables built from two resources.
 */
package com.wellano.baselibrary.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 *@Description：依螢幕尺寸計算及設定View的大小、背景
 */
class UserInterfaceTool {

    fun getScreenWidthByRatio(context: Context, ratio: Float): Int {
        // toInt truncates toward zero: 1080 px width at ratio 0.333 gives 359.64, which becomes
        // 359.
        return (context.resources.displayMetrics.widthPixels * ratio).toInt()
    }

    fun getScreenHeightByRatio(context: Context, ratio: Float): Int {
        return (context.resources.displayMetrics.heightPixels * ratio).toInt()
    }

    //以360dp寬的設計稿換算成裝置的像素
    fun getPixelFromDpByDevice(context: Context, dp: Int): Int {
        return ModularFunctionUtils.getPixelByDevice(context, dp)
    }

    fun setViewSize(view: View, width: Int, height: Int) {
        // A view that has no params yet gets fresh ones, so sizing works even before it is added
        // to a parent.
        val params = view.layoutParams ?: android.view.ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    fun setViewSizeByRatioWW(view: View, widthRatio: Float, heightRatio: Float) {
        // Both sides scale with the screen width, e.g. ratios 1.0 and 0.5 on a 1080px-wide screen
        // give 1080 x 540.
        setViewSize(view, getScreenWidthByRatio(view.context, widthRatio), getScreenWidthByRatio(view.context, heightRatio))
    }

    fun setTextSize(textView: TextView, size: Int) {
        // The size is passed in pixels, so the system font-scale setting is not applied on top of
        // the design-based conversion.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelFromDpByDevice(textView.context, size).toFloat())
    }

    fun setBackground(view: View, drawable: Drawable) {
        view.background = drawable
    }

    fun setPressedBackground(view: View, normalRes: Int, pressedRes: Int) {
        view.background = pressedDrawable(view.context, normalRes, pressedRes)
    }

    fun setPressedImage(imageView: ImageView, normalRes: Int, pressedRes: Int) {
        imageView.setImageDrawable(pressedDrawable(imageView.context, normalRes, pressedRes))
    }

    /**
     * Pressed is added first because a StateListDrawable shows the first matching state; the empty
     * state set matches anything and so acts as the default.
     */
    private fun pressedDrawable(context: Context, normalRes: Int, pressedRes: Int): StateListDrawable {
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(context, pressedRes))
        drawable.addState(intArrayOf(), ContextCompat.getDrawable(context, normalRes))
        return drawable
    }
}
