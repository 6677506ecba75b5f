/*
 * Holds emoticon views on a transparent, non-clickable frame and ties dragging and stacking order
 * to focus. Each add override first clears focus from the EmoticonView children already present.
 * It then adds the child, registers this layout as the new EmoticonView's gesture and focus
 * listener, and asks it to take focus. Each remove override detaches those listeners and clears
 * the view's drawable and background while the child is still attached. After that, focus changes
 * reported to onFocusChange decide which emoticon is draggable and which is drawn on top.
 */
package com.wellano.cweddingv3.tools.media.image

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class EmoticonFrameLayout : FrameLayout, EmoticonView.OnEmoticonGestureListener,
    View.OnFocusChangeListener {

    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.TRANSPARENT)
        isClickable = false
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setBackgroundColor(Color.TRANSPARENT)
        isClickable = false
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setBackgroundColor(Color.TRANSPARENT)
        isClickable = false
    }

    override fun addView(child: View) {
        // only the newly added emoticon view keeps the focus
        clearAllEmoticonViewsFocus()
        super.addView(child)
        if (child is EmoticonView) {
            setListenerForEmoticonView(child)
        }
    }

    /**
     * ViewGroup's shorter addView forms call through to the longer ones, so a single add can pass
     * through this clearing and the listener setup more than once.
     */
    override fun addView(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams
    ) {
        clearAllEmoticonViewsFocus()
        super.addView(child, index, params)
        if (child is EmoticonView) {
            setListenerForEmoticonView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        clearAllEmoticonViewsFocus()
        super.addView(child, index)
        if (child is EmoticonView) {
            setListenerForEmoticonView(child)
        }
    }

    override fun addView(
        child: View,
        width: Int,
        height: Int
    ) {
        clearAllEmoticonViewsFocus()
        super.addView(child, width, height)
        if (child is EmoticonView) {
            setListenerForEmoticonView(child)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        clearAllEmoticonViewsFocus()
        super.addView(child, params)
        if (child is EmoticonView) {
            setListenerForEmoticonView(child)
        }
    }

    override fun addViewInLayout(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams
    ): Boolean {
        clearAllEmoticonViewsFocus()
        val success = super.addViewInLayout(child, index, params)
        if (child is EmoticonView) {
            // The listener is attached only if the layout accepted the child. On false the view is
            // not a child and is left as it was.
            if (success) {
                setListenerForEmoticonView(child)
            }
        }
        return success
    }

    override fun addViewInLayout(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams,
        preventRequestLayout: Boolean
    ): Boolean {
        clearAllEmoticonViewsFocus()
        val success = super.addViewInLayout(child, index, params, preventRequestLayout)
        if (child is EmoticonView) {
            if (success) {
                setListenerForEmoticonView(child)
            }
        }
        return success
    }

    /**
     * getFocus runs after both listeners are set, so any focus change it causes reaches
     * onFocusChange.
     */
    private fun setListenerForEmoticonView(v: EmoticonView?) {
        if (v == null || v !is EmoticonView) {
            return
        }
        v.onGestureListener = this
        v.setOnFocusChangeListener(this)
        v.getFocus()
    }

    override fun removeView(view: View) {
        if (view != null && view is EmoticonView) {
            clearListenerForEmoticonView(view)
        }
        super.removeView(view)
    }

    override fun removeViewAt(index: Int) {
        // The child is looked up before super removes it, because after removal the index would
        // point at a different view or at none.
        val v = getChildAt(index)
        if (v != null && v is EmoticonView) {
            clearListenerForEmoticonView(v)
        }
        super.removeViewAt(index)
    }

    override fun removeViewInLayout(view: View) {
        if (view != null && view is EmoticonView) {
            clearListenerForEmoticonView(view)
        }
        super.removeViewInLayout(view)
    }

    override fun removeViews(start: Int, count: Int) {
        // For indices past the last child, getChildAt returns null and the null check skips them.
        // Super then handles the range itself.
        for (i in start until start + count) {
            val v = getChildAt(i)
            if (v != null && v is EmoticonView) {
                clearListenerForEmoticonView(v)
            }
        }
        super.removeViews(start, count)
    }

    override fun removeViewsInLayout(start: Int, count: Int) {
        for (i in start until start + count) {
            val v = getChildAt(i)
            if (v != null && v is EmoticonView) {
                clearListenerForEmoticonView(v)
            }
        }
        super.removeViewsInLayout(start, count)
    }

    override fun removeAllViews() {
        // Listeners are cleared on every EmoticonView while the children are still attached, then
        // all children are removed in one call.
        val total = childCount
        for (i in 0 until total) {
            val v = getChildAt(i)
            if (v != null && v is EmoticonView) {
                clearListenerForEmoticonView(v)
            }
        }
        super.removeAllViews()
    }

    private fun clearListenerForEmoticonView(v: EmoticonView?) {
        if (v == null || v !is EmoticonView) {
            return
        }
        // Listeners are detached first so that the resignFocus below does not call back into
        // onFocusChange for a view that is leaving.
        v.setOnFocusChangeListener(null)
        v.onGestureListener = null
        v.clearDrawable()
        v.background = null
        v.setBackgroundResource(0)
        if (v.isFocused) {
            v.resignFocus()
        }
    }

    /**
     * Only the draggable flag changes, and children that are not EmoticonView are skipped.
     */
    fun setAllEmoticonViewsEnabled(enabled: Boolean) {
        val childCnt = childCount
        var v: View
        for (i in 0 until childCnt) {
            v = getChildAt(i)
            if (v is EmoticonView) {
                v.draggable = enabled
            }
        }
    }

    /**
     * Runs before every add and can also be called from outside to drop focus from all emoticons
     * at once.
     */
    fun clearAllEmoticonViewsFocus() {
        val childCnt = childCount
        var v: View
        for (i in 0 until childCnt) {
            v = getChildAt(i)
            if (v is EmoticonView) {
                v.resignFocus()
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Every emoticon is disabled first and only v is re-enabled when it gains focus, so at
        // most one stays draggable after each focus change. For example, if A has focus and B
        // gains it, both end false and then B becomes true.
        setAllEmoticonViewsEnabled(false)
        if (v is EmoticonView) {
            v.draggable = hasFocus
        }
        if (hasFocus) {
            // Gaining focus moves v to the end of the child list so it is drawn above its
            // siblings. Losing focus turns off focusability in both touch and non-touch modes.
            bringChildToFront(v)
        } else {
            v.setFocusable(false)
            v.setFocusableInTouchMode(false)
        }
        v.invalidate()
    }

    /**
     * The gesture callbacks are required by EmoticonView.OnEmoticonGestureListener but take no
     * action here.
     */
    override fun onGestureMove(
        v: EmoticonView,
        gestureType: Int
    ) {
    }

    override fun onGestureDown(v: EmoticonView) {}

    override fun onGestureLongPress(v: EmoticonView) {}

    override fun onGestureUp(v: EmoticonView) {}
}
