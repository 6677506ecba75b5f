package com.wellano.cweddingv3.tool.media.image

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * HackyPager is a special ViewPager that is useful for screens displaying
 * gestures (such as [uk.co.senab.photoview.PhotoView]). These screens may sometimes throw
 * an IllegalArgumentException or ArrayIndexOutOfBoundsException when user uses two pointers (fingers).
 * This class simply catches those exceptions and does nothing, therefore suppressing the error
 */
class HackyPager : ViewPager {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    /**
     * Returning false instead of rethrowing leaves the gesture with the child view. A
     * multi-pointer event that makes the base pager throw is then handled by the photo view, not
     * the pager.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            false
        } catch (ex: ArrayIndexOutOfBoundsException) {
            false
        }
    }
}
