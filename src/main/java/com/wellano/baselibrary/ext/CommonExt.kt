/*
 * Chainable View helpers that return the receiver so calls can be strung together. Sizes and
 * margins are computed by a fresh UserInterfaceTool on each call, from raw pixels, dp scaled
 * against a 360dp-wide design, or fractions of the screen size. Pressed-state colours and images
 * are built as state lists. The trailing functions take the view as the first argument and carry
 * an "Of" JVM name, so Java callers can use them without the extension receiver.
 */
package com.wellano.baselibrary.ext

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.wellano.baselibrary.utils.UserInterfaceTool

/**
 *@Description：View的通用擴展：點擊、啟用、大小、邊距、文字及按下狀態；皆回傳View以便連續設定
 */
fun View.onClick(listener: View.OnClickListener): View = apply { setOnClickListener(listener) }

/**
 * Wraps the lambda in a listener, so it replaces any click listener set earlier, just like the
 * listener overload above.
 */
fun View.onClick(method: () -> Unit): View = apply { setOnClickListener { method() } }

//依輸入框內容決定按鈕是否可用
fun Button.enable(et: EditText, method: () -> Boolean) {
    val btn = this
    // The predicate runs after every text change, not when the watcher is added, so the button
    // keeps its current enabled state until the first edit.
    et.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            btn.isEnabled = method()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * UserInterfaceTool holds no state here, so building one per call only costs an allocation.
 */
fun View.setViewSize(width: Int, height: Int): View = apply { UserInterfaceTool().setViewSize(this, width, height) }

fun View.setViewSizeByRatioWW(widthRatio: Float, heightRatio: Float): View =
        apply { UserInterfaceTool().setViewSizeByRatioWW(this, widthRatio, heightRatio) }

/**
 * Both sides come from the screen height, so the view keeps its proportions across widths; e.g.
 * ratios 0.5 and 0.25 on a 1920px-tall screen give 960 x 480.
 */
fun View.setViewSizeByRatioHH(widthRatio: Float, heightRatio: Float): View = setViewSize(
        UserInterfaceTool().getScreenHeightByRatio(context, widthRatio), UserInterfaceTool().getScreenHeightByRatio(context, heightRatio))

/**
 * Width is a fraction of the screen width and height a fraction of the screen height, so the
 * aspect ratio follows the screen's own.
 */
fun View.setViewSizeByRatioWH(widthRatio: Float, heightRatio: Float): View = setViewSize(
        UserInterfaceTool().getScreenWidthByRatio(context, widthRatio), UserInterfaceTool().getScreenHeightByRatio(context, heightRatio))

/**
 * Shared path for every margin setter: it edits the existing params in place and assigns them
 * back.
 */
private fun View.margins(change: ViewGroup.MarginLayoutParams.() -> Unit): View = apply {
    // Throws if the view has no layout params or its params are not margin params, e.g. before the
    // view is attached to a parent that supplies them.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.change()
    // Reassigning the params is what makes the view request a new layout; editing the fields alone
    // would not.
    layoutParams = params
}

fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) = margins { setMargins(left, top, right, bottom) }

fun View.setMarginLeft(px: Int) = margins { leftMargin = px }

fun View.setMarginTop(px: Int) = margins { topMargin = px }

fun View.setMarginRight(px: Int) = margins { rightMargin = px }

fun View.setMarginBottom(px: Int) = margins { bottomMargin = px }

private fun View.dp(dp: Int) = UserInterfaceTool().getPixelFromDpByDevice(context, dp)

/**
 * Converts the dp value once and applies that pixel count to all four sides.
 */
fun View.setMarginBydp(dp: Int) = dp(dp).let { setMargin(it, it, it, it) }

fun View.setMarginLeftBydp(dp: Int) = setMarginLeft(dp(dp))

fun View.setMarginTopBydp(dp: Int) = setMarginTop(dp(dp))

fun View.setMarginRightBydp(dp: Int) = setMarginRight(dp(dp))

fun View.setMarginBottomBydp(dp: Int) = setMarginBottom(dp(dp))

fun View.setMarginLeftRatioW(ratio: Float) = setMarginLeft(UserInterfaceTool().getScreenWidthByRatio(context, ratio))

fun View.setMarginRightRatioW(ratio: Float) = setMarginRight(UserInterfaceTool().getScreenWidthByRatio(context, ratio))

fun View.setMarginTopRatioH(ratio: Float) = setMarginTop(UserInterfaceTool().getScreenHeightByRatio(context, ratio))

fun View.setMarginBottomRatioH(ratio: Float) = setMarginBottom(UserInterfaceTool().getScreenHeightByRatio(context, ratio))

//以360dp寬的設計稿換算字體大小（文字類View）
fun View.setTextSize(size: Int): View = apply { UserInterfaceTool().setTextSize(this as TextView, size) }

fun View.setTextColor(normalColorRes: Int, pressedColorRes: Int): View =
        setPressedTextColor(ContextCompat.getColor(context, normalColorRes), ContextCompat.getColor(context, pressedColorRes))

/**
 * Color.parseColor throws IllegalArgumentException on strings it cannot parse, such as a colour
 * name it does not know.
 */
fun View.setPressedTextColor(normalColor: String, pressedColor: String): View =
        setPressedTextColor(Color.parseColor(normalColor), Color.parseColor(pressedColor))

/**
 * The pressed state is listed before the empty state set because a ColorStateList takes the first
 * matching entry, and the empty set matches any state. Throws if the view is not a TextView.
 */
private fun View.setPressedTextColor(normalColor: Int, pressedColor: Int): View = apply {
    (this as TextView).setTextColor(ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressedColor, normalColor)))
}

fun ImageView.setPressedImage(normalRes: Int, pressedRes: Int): View =
        apply { UserInterfaceTool().setPressedImage(this, normalRes, pressedRes) }

// 同上，以View為第一個參數的呼叫方式
@JvmName("onClickOf")
fun onClick(view: View, listener: View.OnClickListener) = view.onClick(listener)

/**
 * The JVM name is required because this function and the View.setViewSize extension would
 * otherwise compile to the same static signature (View, int, int); the same holds for every "Of"
 * function below.
 */
@JvmName("setViewSizeOf")
fun setViewSize(view: View, width: Int, height: Int) = view.setViewSize(width, height)

@JvmName("setViewSizeByRatioWWOf")
fun setViewSizeByRatioWW(view: View, widthRatio: Float, heightRatio: Float) = view.setViewSizeByRatioWW(widthRatio, heightRatio)

@JvmName("setViewSizeByRatioHHOf")
fun setViewSizeByRatioHH(view: View, widthRatio: Float, heightRatio: Float) = view.setViewSizeByRatioHH(widthRatio, heightRatio)

@JvmName("setViewSizeByRatioWHOf")
fun setViewSizeByRatioWH(view: View, widthRatio: Float, heightRatio: Float) = view.setViewSizeByRatioWH(widthRatio, heightRatio)

@JvmName("setMarginBydpOf")
fun setMarginBydp(view: View, dp: Int) = view.setMarginBydp(dp)

@JvmName("setMarginTopBydpOf")
fun setMarginTopBydp(view: View, dp: Int) = view.setMarginTopBydp(dp)

@JvmName("setMarginBottomBydpOf")
fun setMarginBottomBydp(view: View, dp: Int) = view.setMarginBottomBydp(dp)

@JvmName("setMarginBottomRatioHOf")
fun setMarginBottomRatioH(view: View, ratio: Float) = view.setMarginBottomRatioH(ratio)

@JvmName("setTextSizeOf")
fun setTextSize(view: View, size: Int) = view.setTextSize(size)

@JvmName("setPressedImageOf")
fun setPressedImage(imageView: ImageView, normalRes: Int, pressedRes: Int) = imageView.setPressedImage(normalRes, pressedRes)
