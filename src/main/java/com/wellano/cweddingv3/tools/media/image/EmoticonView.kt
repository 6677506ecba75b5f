/*
 * Shows either a bitmap or a line of text as a sticker that the user can pan, zoom and rotate by
 * touch. Every touch goes to a GestureDetector whose callbacks (onDown, onScroll, onSingleTapUp,
 * onLongPress) use the touch point and pointer count to decide whether a drag moves the view,
 * scales it from the bottom-right handle or rotates it from the bottom-left handle. They change
 * the View's own x, y, scaleX, scaleY and rotation. The fields startDistance, startRotateAngle and
 * currentScale carry one gesture's state across onScroll calls, and onDown resets them. Only a
 * focused, draggable view reacts to drags, and each step is reported to onGestureListener as a bit
 * mask of the GestureType constants.
 */
package com.wellano.cweddingv3.tools.media.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ContextMenu
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class EmoticonView(context: Context) : View(context), GestureDetector.OnGestureListener, MenuItem.OnMenuItemClickListener {

    /**
     * Upper bound that zoomWithPoints puts on scaleX and scaleY; no lower bound is applied.
     */
    var maximumZoomScale = 3f
    /**
     * Set by getFocus and cleared by resignFocus; onDown and onScroll ignore drags while it is
     * false.
     */
    var draggable = true
    private var textColor = Color.BLACK
    private var textSize = 30f


    /**
     * Ratio of the current point distance to startDistance from the latest zoom step; it is reset
     * to 1.0 whenever a gesture restarts.
     */
    private var currentScale = 1.0
    /**
     * Distance between the two reference points at the start of a zoom or rotate gesture. 0.0
     * means the gesture has not started yet, so the first onScroll step only records it and later
     * steps zoom against it.
     */
    private var startDistance = 0.0
    /**
     * Angle in degrees of the reference line when the gesture began; rotateWithPoints captures it
     * while startDistance is still 0.0.
     */
    private var startRotateAngle = 0.0
    private var detector: GestureDetector? = null
    /**
     * When false, the delete handle is neither drawn nor acted on, for taps and for the context
     * menu alike.
     */
    var isDeleteMode = true
    private var drawable: Drawable? = null
    private var text: CharSequence? = null
    /**
     * Marks that the current one-finger drag began on the bottom-right handle, or (the next flag)
     * on the bottom-left handle.
     */
    private var isScaleMode = false
    private var isRotateMode = false

    /**
     * Bit flags sent as gestureType to onGestureMove; a two-finger step that both rotates and
     * zooms reports 4 or 2 = 6.
     */
    companion object {
        val GestureTypePan = 1
        val GestureTypeZoom = 2
        val GestureTypeRotate = 4
    }


    init {
        // The view itself receives the detector's callbacks.
        detector = GestureDetector(getContext(), this)
    }

    /**
     * Recycles a held bitmap and drops the references when the object is finalized.
     */
    protected fun finalize() {
        if (drawable != null) {
            if (drawable is BitmapDrawable) {
                val bitmap = (drawable as BitmapDrawable).bitmap
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            drawable = null
        }
        if (text != null) {
            text = null
        }
        detector = null
    }

    /**
     * Adds Reset (id 1) and Delete (id 2); onMenuItemClick dispatches on these ids.
     */
    override fun onCreateContextMenu(menu: ContextMenu) {
        val item = menu.add(0, 1, 0, "Reset")
        item.setOnMenuItemClickListener(this)
        menu.add(0, 2, 0, "Delete").setOnMenuItemClickListener(this);
        super.onCreateContextMenu(menu)
    }


    /**
     * Delete casts the parent to ViewGroup and removes this view. Reset restores rotation and
     * scale but leaves the x/y position unchanged.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == 2) {
            if (isDeleteMode) {
                (parent as ViewGroup).removeView(this)
            }
        } else if (item.itemId == 1) {
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
        }
        return true
    }

    /**
     * The layoutParams width and height act as the box for both content and frame. The content is
     * drawn first, so the editing frame lands on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (drawable != null) {
            var width = drawable!!.intrinsicWidth
            var height = drawable!!.intrinsicHeight
            // A Drawable reports -1 when it has no intrinsic size; using the box size instead
            // gives a scale of 1 on that axis.
            if (width == -1) {
                width = layoutParams.width
            }
            if (height == -1) {
                height = layoutParams.height
            }
            paint.reset()
            paint.isAntiAlias = true
            paint.isFilterBitmap = true
            // Aspect-fits the image in the box. For example, a 200x100 box and a 100x100 image
            // give scaleX 2 and scaleY 1. Then h = 200 is not below 100, w = 100 is below 200, so
            // left = 50 and right = 150, and the image is drawn 100x100, centred horizontally.
            val scaleX = layoutParams.width.toFloat() / width.toFloat()
            val scaleY = layoutParams.height.toFloat() / height.toFloat()
            val rect = RectF(0.0f, 0.0f, layoutParams.width.toFloat(), layoutParams.height.toFloat())
            val h = scaleX * height.toFloat()
            if (h < layoutParams.height) {
                rect.top = (layoutParams.height - h) / 2
                rect.bottom = layoutParams.height - rect.top
            } else {
                val w = scaleY * width.toFloat()
                if (w < layoutParams.width) {
                    rect.left = (layoutParams.width - w) / 2
                    rect.right = layoutParams.width - rect.left
                }
            }
            drawable!!.setBounds(
                rect.left.toInt(),
                rect.top.toInt(),
                rect.right.toInt(),
                rect.bottom.toInt()
            )
            drawable!!.draw(canvas)
        }
        if (text != null) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = textSize
            paint.color = textColor
            paint.textAlign = Paint.Align.CENTER
            paint.typeface = Typeface.DEFAULT_BOLD
            // Text is centred horizontally. The y value is the baseline at half height, so the
            // glyphs sit above the middle line.
            canvas.drawText(
                text!!,
                0,
                text!!.length,
                (layoutParams.width / 2).toFloat(),
                (layoutParams.height / 2).toFloat(),
                paint
            )
            // If the measured text is wider than the box, only the layout width is widened to fit.
            // The height never changes, and reassigning layoutParams makes the new width apply to
            // later draws.
            val w = paint.measureText(text!!, 0, text!!.length)
            try {
                val params = layoutParams
                if (w > params.width) {
                    params.width = w.toInt()
                    layoutParams = params
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        drawEditingRect(canvas)
    }

    // Draws the focus frame with the delete (top-right), scale (bottom-right) and rotate (bottom-left) handles.
    private fun drawEditingRect(canvas: Canvas) {
        // The frame and handles exist only while focused, which matches onDown and onScroll acting
        // only when focused.
        if (!isFocused) {
            return
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setARGB(255, 255, 0, 0)
        paint.strokeWidth = 5f
        paint.style = Paint.Style.STROKE
        canvas.drawRect(
            0f,
            0f,
            layoutParams.width.toFloat(),
            layoutParams.height.toFloat(),
            paint
        )
        val rectWidth = layoutParams.width
        val rectHeight = layoutParams.height
        // Each handle is a pie of radius rectSize/4 centred on a box corner, with a 90-degree
        // sweep that keeps the quarter inside the box. For example, a 200x100 box gives rectSize
        // 100 and a radius of 25.
        val rectSize = min(rectWidth, rectHeight)
        paint.style = Paint.Style.FILL_AND_STROKE
        var cir =
            RectF(
                (rectWidth - rectSize / 4).toFloat(),
                (-rectSize / 4).toFloat(),
                (rectWidth + rectSize / 4).toFloat(),
                (rectSize / 4).toFloat()
            )
        if (isDeleteMode) {
            // Starting at 90 degrees (pointing down, since y grows downward) and sweeping to 180
            // fills the quarter below and left of the top-right corner.
            canvas.drawArc(cir, 90.0f, 90.0f, true, paint)
        }
        cir = RectF(
            (rectWidth - rectSize / 4).toFloat(),
            (rectHeight - rectSize / 4).toFloat(),
            (rectWidth + rectSize / 4).toFloat(),
            (rectHeight + rectSize / 4).toFloat()
        )
        // Sweeping from 180 to 270 fills the quarter left of and above the bottom-right corner.
        canvas.drawArc(cir, 180.0f, 90.0f, true, paint)
        cir = RectF(
            (-rectSize / 4).toFloat(),
            (rectHeight - rectSize / 4).toFloat(),
            (rectSize / 4).toFloat(),
            (rectHeight + rectSize / 4).toFloat()
        )
        // Sweeping from 270 to 360 fills the quarter above and right of the bottom-left corner.
        canvas.drawArc(cir, 270.0f, 90.0f, true, paint)
        paint.style = Paint.Style.STROKE
        paint.setARGB(255, 255, 255, 255)
        paint.strokeWidth = 2.5f
        // White cross inside the delete handle, spanning rectSize/20 to rectSize/6 from the
        // top-right corner. The coordinates use integer division, so they are truncated to whole
        // pixels.
        var path = Path()
        path.moveTo((rectWidth - rectSize / 20).toFloat(), (rectSize / 20).toFloat())
        path.lineTo((rectWidth - rectSize / 6).toFloat(), (rectSize / 6).toFloat())
        path.moveTo((rectWidth - rectSize / 6).toFloat(), (rectSize / 20).toFloat())
        path.lineTo((rectWidth - rectSize / 20).toFloat(), (rectSize / 6).toFloat())
        if (isDeleteMode) {
            canvas.drawPath(path, paint)
        }
        // Diagonal double arrow for the scale handle. rectSize*13/120 is the midpoint between
        // rectSize/20 (6/120) and rectSize/6 (20/120), and two arrowheads point out from there
        // toward each end.
        paint.strokeJoin = Paint.Join.ROUND
        path.reset()
        path.moveTo(
            (rectWidth - rectSize * 13 / 120).toFloat(),
            (rectHeight - rectSize * 13 / 120).toFloat()
        )
        path.lineTo(
            (rectWidth - rectSize / 6).toFloat(),
            (rectHeight - rectSize / 6).toFloat()
        )
        path.lineTo(
            (rectWidth - rectSize / 6).toFloat(),
            (rectHeight - rectSize / 10).toFloat()
        )
        path.moveTo(
            (rectWidth - rectSize / 6).toFloat(),
            (rectHeight - rectSize / 6).toFloat()
        )
        path.lineTo(
            (rectWidth - rectSize / 10).toFloat(),
            (rectHeight - rectSize / 6).toFloat()
        )
        path.moveTo(
            (rectWidth - rectSize * 13 / 120).toFloat(),
            (rectHeight - rectSize * 13 / 120).toFloat()
        )
        path.lineTo(
            (rectWidth - rectSize / 20).toFloat(),
            (rectHeight - rectSize / 20).toFloat()
        )
        path.lineTo(
            (rectWidth - rectSize / 20).toFloat(),
            (rectHeight - rectSize * 7 / 60).toFloat()
        )
        path.moveTo(
            (rectWidth - rectSize / 20).toFloat(),
            (rectHeight - rectSize / 20).toFloat()
        )
        path.lineTo(
            (rectWidth - rectSize * 7 / 60).toFloat(),
            (rectHeight - rectSize / 20).toFloat()
        )
        canvas.drawPath(path, paint)
        path.reset()
        // Circular arrow for the rotate handle: a 270-degree arc in the same 1/20 to 1/6 square
        // near the bottom-left corner, with an arrowhead at its end. The last point uses Double
        // arithmetic because of sqrt.
        path.addArc(
            RectF(
                (rectSize / 20).toFloat(),
                (rectHeight - rectSize / 6).toFloat(),
                (rectSize / 6).toFloat(),
                (rectHeight - rectSize / 20).toFloat()
            ),
            0.0f,
            270.0f
        )
        path.moveTo(
            (rectSize * 13 / 120).toFloat(),
            (rectHeight - rectSize * 13 / 120).toFloat()
        )
        path.lineTo(
            (rectSize * 13 / 120).toFloat(),
            (rectHeight - rectSize / 6).toFloat()
        )
        path.lineTo(
            (rectSize * (13 - 8 * sqrt(3.0) / 2) / 120).toFloat(),
            (rectHeight - rectSize * 3 / 15).toFloat()
        )
        canvas.drawPath(path, paint)
    }

    /**
     * Makes the view focusable before requesting focus, because requestFocus has no effect on a
     * view that is not focusable.
     */
    fun getFocus() {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        draggable = true
    }

    /**
     * Clears focus while the view is still focusable, then disables focusing and dragging.
     */
    fun resignFocus() {
        clearFocus()
        draggable = false
        isFocusable = false
        isFocusableInTouchMode = false
    }

    /**
     * Stores a mutable copy and recycles the bitmap that was passed in, so callers must not use
     * their bitmap after this call. Clearing text makes only the image draw.
     */
    fun setBitmap(bitmap: Bitmap) {
        text = null
        val bitmapCopy = bitmap.copy(bitmap.config, true)
        bitmap.recycle()
        drawable = BitmapDrawable(context.resources, bitmapCopy)
        invalidate()
    }

    /**
     * Does nothing without a drawable; otherwise it recycles a bitmap-backed drawable and redraws
     * empty.
     */
    fun clearDrawable() {
        if (drawable == null) return
        if (drawable is BitmapDrawable) {
            val bitmap = (drawable as BitmapDrawable).bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        drawable = null
        invalidate()
    }

    /**
     * Switches to text content and recycles any bitmap held, so text and image are never drawn
     * together after this call.
     */
    fun setText(text: CharSequence) {
        this.text = text
        if (drawable is BitmapDrawable) {
            val bitmap = (drawable as BitmapDrawable).bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        drawable = null
        invalidate()
    }

    /**
     * Applies at the next draw; unlike setText, this setter does not invalidate.
     */
    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    /**
     * Euclidean distance, used as the zoom measure.
     */
    private fun distanceBetweenPoints(point1: PointF, point2: PointF): Double {
        val width = point1.x - point2.x
        val height = point1.y - point2.y
        return sqrt(width.toDouble().pow(2) + height.toDouble().pow(2))
    }

    /**
     * Angle in degrees of the line from point1 to point2 in screen coordinates with y pointing
     * down, in the range -180..180. For example, (0,0) to (0,10) gives 90.
     */
    private fun angleWithPoints(point1: PointF, point2: PointF): Double {
        val x = point2.x - point1.x
        val y = point2.y - point1.y
        val angle = atan2(y.toDouble(), x.toDouble())
        return angle * 180 / Math.PI
    }

    /**
     * Multiplies the current scaleX by distance/startDistance, so callers must set startDistance
     * to a non-zero value first. For example, startDistance 100, distance 150 and scaleX 2 give 3,
     * which is then capped at maximumZoomScale.
     */
    private fun zoomWithPoints(point1: PointF, point2: PointF) {
        val distance = distanceBetweenPoints(point1, point2)
        currentScale = distance / startDistance
        var newScale = (scaleX * currentScale).toFloat()
        if (newScale >= maximumZoomScale) {
            newScale = maximumZoomScale
        }
        scaleX = newScale
        scaleY = newScale
    }

    /**
     * On the first step (startDistance still 0.0), the base angle is recorded, so that step adds
     * nothing. Later steps add angle minus startRotateAngle to the current rotation.
     */
    private fun rotateWithPoints(point1: PointF, point2: PointF) {
        val angle = angleWithPoints(point1, point2)
        if (startDistance == 0.0) {
            startRotateAngle = angle
        }
        val newAngle = rotation + angle - startRotateAngle
        rotation = newAngle.toFloat()
    }

    /**
     * e1 is the gesture's down event, so the offset runs from the down point to the finger in
     * view-local coordinates. It is scaled and rotated by the view's own transform to turn it into
     * a parent-space move, and subtracting it drags the view toward the finger.
     */
    private fun panWithEvents(e1: MotionEvent, e2: MotionEvent) {
        val currentPosition = PointF(e2.getX(0), e2.getY(0))
        val offsetX = (e1.getX(0) - currentPosition.x) * scaleX
        val offsetY = (e1.getY(0) - currentPosition.y) * scaleY
        val moveX = (offsetX * cos(rotation * Math.PI / 180) - offsetY * sin(rotation * Math.PI / 180)).toFloat()
        val moveY = (offsetX * sin(rotation * Math.PI / 180) + offsetY * cos(rotation * Math.PI / 180)).toFloat()
        x = x - moveX
        y = y - moveY
    }

    /**
     * Each event goes to the detector first. Returning true keeps the rest of the gesture coming
     * to this view, and down/up notices are sent whether or not the view is focused.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector!!.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onGestureListener?.onGestureDown(this)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onGestureListener?.onGestureUp(this)
            else -> {
            }
        }
        return true
    }

    override fun onTrackballEvent(event: MotionEvent): Boolean {
        return onTouchEvent(event)
    }

    /**
     * Resets all gesture state at every down, then chooses a handle only when focused and
     * draggable. For example, in a 200x100 box (rectSize 100), a touch at (180,90) satisfies 180
     * >= 175 and 90 >= 75, so it enters scale mode. The hit areas are rectSize/4 squares, not the
     * drawn quarter circles.
     */
    override fun onDown(e: MotionEvent): Boolean {
        startDistance = 0.0
        startRotateAngle = 0.0
        currentScale = 1.0
        isRotateMode = false
        isScaleMode = false
        if (e.pointerCount > 0 && isFocused && draggable) {
            val currentPosition = PointF(e.x, e.y)
            val rectWidth = layoutParams.width
            val rectHeight = layoutParams.height
            val rectSize = min(rectWidth, rectHeight)
            if (currentPosition.x >= rectWidth - rectSize / 4 && currentPosition.y >= rectHeight - rectSize / 4) {
                isScaleMode = true
            } else if (currentPosition.x <= rectSize / 4 && currentPosition.y >= rectHeight - rectSize / 4) {
                isRotateMode = true
            }
        }
        return false
    }

    override fun onShowPress(e: MotionEvent) {}

    /**
     * A tap in the top-right square of a focused view deletes it when delete mode is on. Any other
     * tap toggles focus.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (e.pointerCount > 0) {
            val currentPosition = PointF(e.x, e.y)
            val rectWidth = layoutParams.width
            val rectHeight = layoutParams.height
            val rectSize = min(rectWidth, rectHeight)
            if (currentPosition.x >= rectWidth - rectSize / 4 && currentPosition.y <= rectSize / 4 && isFocused) {
                if (isDeleteMode) {
                    (parent as ViewGroup).removeView(this)
                }
            } else if (isFocused) {
                resignFocus()
            } else {
                getFocus()
            }
        } else if (isFocused) {
            resignFocus()
        } else {
            getFocus()
        }
        return false
    }

    /**
     * A long press always focuses the view, even if it was unfocused, so a drag can follow.
     */
    override fun onLongPress(e: MotionEvent) {
        getFocus()
        onGestureListener?.onGestureLongPress(this)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Unfocused or non-draggable views ignore drags, which leaves the parent's handling
        // unaffected.
        if (!draggable || !isFocused) {
            return false
        }

        // Two fingers override any handle mode. Rotation follows the line between the fingers and
        // zoom follows their spacing. The first two-finger step only records startDistance and
        // reports Rotate; later steps report Rotate or Zoom (6).
        if (e2.pointerCount == 2) {
            if (isScaleMode || isRotateMode) {
                isScaleMode = false
                isRotateMode = false
                startDistance = 0.0
                startRotateAngle = 0.0
                currentScale = 1.0
            }
            var type = GestureTypeRotate
            val point1 = PointF(e2.getX(0), e2.getY(0))
            val point2 = PointF(e2.getX(1), e2.getY(1))
            rotateWithPoints(point1, point2)
            if (startDistance == 0.0) {
                startDistance = distanceBetweenPoints(point1, point2)
            } else {
                zoomWithPoints(point1, point2)
                type = type or GestureTypeZoom
            }
            onGestureListener?.onGestureMove(this, type)
            return false
        } else {
            // When no handle mode is set, for example after a two-finger step cleared it, the mode
            // is chosen again from e1's down point using the same squares as onDown.
            if (!isScaleMode && !isRotateMode) {
                startDistance = 0.0
                startRotateAngle = 0.0
                currentScale = 1.0
                val currentPosition = PointF(e1!!.getX(0), e1.getY(0))
                val rectWidth = layoutParams.width
                val rectHeight = layoutParams.height
                val rectSize = min(rectWidth, rectHeight)
                if (currentPosition.x >= rectWidth - rectSize / 4 && currentPosition.y >= rectHeight - rectSize / 4) {
                    isScaleMode = true
                } else if (currentPosition.x <= rectSize / 4 && currentPosition.y >= rectHeight - rectSize / 4) {
                    isRotateMode = true
                }
            }
            // Scale handle: the measure is the distance from the finger to the box centre in
            // view-local coordinates, compared with its value at the first step.
            if (isScaleMode) {
                val point1 = PointF(e2.getX(0), e2.getY(0))
                val rectWidth = layoutParams.width
                val rectHeight = layoutParams.height
                if (startDistance == 0.0) {
                    val point2 = PointF((rectWidth / 2).toFloat(), (rectHeight / 2).toFloat())
                    startRotateAngle = angleWithPoints(point1, point2)
                    startDistance = distanceBetweenPoints(point1, point2)
                } else {
                    val point2 = PointF((rectWidth / 2).toFloat(), (rectHeight / 2).toFloat())
                    zoomWithPoints(point1, point2)
                }
                onGestureListener?.onGestureMove(this, GestureTypeZoom)
                return false
            } else if (isRotateMode) {
                val point1 = PointF(e2.getX(0), e2.getY(0))
                val rectWidth = layoutParams.width
                val rectHeight = layoutParams.height
                val point2 = PointF((rectWidth / 2).toFloat(), (rectHeight / 2).toFloat())
                rotateWithPoints(point1, point2)
                if (startDistance == 0.0) {
                    startDistance = distanceBetweenPoints(point1, point2)
                }
                onGestureListener?.onGestureMove(this, GestureTypeRotate)
                return false
            } else {
                // Plain drag. Resetting the state afterward makes a following two-finger step
                // start fresh.
                panWithEvents(e1!!, e2)
                startDistance = 0.0
                startRotateAngle = 0.0
                currentScale = 1.0
                onGestureListener?.onGestureMove(this, GestureTypePan)
                return false
            }
        }
    }

    /**
     * Flings are ignored, so the view stops where the drag ends.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * Callbacks for the gesture's lifecycle; gestureType is a bit mask of the GestureType
     * constants.
     */
    interface OnEmoticonGestureListener {
        fun onGestureDown(v: EmoticonView)
        fun onGestureUp(v: EmoticonView)
        fun onGestureLongPress(v: EmoticonView)
        fun onGestureMove(v: EmoticonView, gestureType: Int)
    }
    /**
     * With no listener, gestures still transform the view, but no notifications are sent.
     */
    var onGestureListener: OnEmoticonGestureListener? = null
}
