/*
 * Implements a touch drawing view that keeps every stroke or shape as a list of points and redraws
 * the whole list after each change. The touch handlers for down, move and release create a new
 * path or extend the last entry of paths. draw() replays all entries into a fresh Picture and
 * posts it onto the child SurfaceView, and drawChild and onDraw paint the same Picture into the
 * view's own canvas. Curves and polygons are built over several touches: such a path stays open
 * while isFinished is false, and later touch-downs add points to it, while every other mode
 * finishes its path on release. undo moves whole paths, or snapshots of open curves and polygons,
 * onto undoPaths; redo pops them back; and any new touch-down empties undoPaths.
 */
package com.ralravel.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class CanvasView extends ViewGroup
{
    /**
     * Callbacks fired after each redraw: begin on touch-down, painting on every move, and end on
     * release or cancel.
     */
    public interface OnCanvasPaintingListener
    {
        void onPaintingBegin();
        void onPainting();
        void onPaintingEnd();
    }

    /**
     * Tool used for paths started after it is set. PEN and ERASER collect every move sample, line,
     * rectangle and ellipse modes keep two points, CURVELINE keeps up to four, and polygons keep
     * one point per vertex.
     */
    public enum PaintMode
    {
        PEN,
        STRAIGHTLINE,
        CURVELINE,
        FILLPOLYGON,
        STROKEPOLYGON,
        FILLRECT,
        STROKERECT,
        FILLELLIPSE,
        STROKEELLIPSE,
        ERASER,
    }

    /**
     * One recorded drawing operation. It holds the colors and width captured when it was started,
     * so later changes to the view's settings never alter existing paths.
     */
    private class CanvasPathObject implements Cloneable
    {
        public PaintMode pathType;
        /**
         * Ordered points in view coordinates, read according to pathType; for CURVELINE the first
         * is the start, the last is the end and any points between are control points.
         */
        public ArrayList<PointF> points = new ArrayList<>();
        public int strokeColor;
        public int fillColor;
        public float lineWidth;
        /**
         * False while later touches may still add to this path; only CURVELINE and polygon paths
         * stay open after touch release.
         */
        public Boolean isFinished;

        public CanvasPathObject (PaintMode pathType)
        {
            this.pathType = pathType;
            this.isFinished = false;
            this.points.clear();
        }

        @Override
        protected void finalize() throws Throwable
        {
            this.points.clear();
            this.points = null;
            super.finalize();
        }

        /**
         * Builds a new point list holding the same PointF objects, so entries that are later
         * added, removed or replaced in the original list do not show up in this snapshot kept for
         * redo.
         */
        @Override
        protected CanvasPathObject clone() throws CloneNotSupportedException
        {
            CanvasPathObject clonePath =
                    new CanvasPathObject (this.pathType);

            clonePath.points.addAll (this.points);
            clonePath.strokeColor = this.strokeColor;
            clonePath.fillColor = this.fillColor;
            clonePath.lineWidth = this.lineWidth;
            clonePath.isFinished = this.isFinished;
            return clonePath;
        }

        /**
         * Keeps Object identity equality, so two paths with equal points are still distinct
         * entries.
         */
        @Override
        public boolean equals (Object obj)
        {
            return super.equals (obj);
        }

        @Override
        public int hashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Gates touch input, undo, redo and clear: when false, touches are ignored and those calls do
     * nothing.
     */
    private Boolean drawable = true;
    private PaintMode paintingMode = PaintMode.PEN;
    private OnCanvasPaintingListener paintingListener;

    /**
     * Current settings, copied into each new path at the moment it is created.
     */
    private int strokeColor = Color.BLACK;
    private int fillColor = Color.BLACK;
    private float lineWidth = 5;

    /**
     * Child view that shows the rendered picture; draw() locks its holder's canvas directly.
     */
    private SurfaceView surfaceView;
    /**
     * Latest recording of all paths, rebuilt from scratch by every draw() call; null until the
     * first redraw.
     */
    private Picture picture;

    /**
     * Paths in drawing order. undoPaths is a stack with its top at the end, holding removed paths
     * or snapshots of open ones.
     */
    private ArrayList<CanvasPathObject> paths = new ArrayList<CanvasPathObject>();
    private ArrayList<CanvasPathObject> undoPaths = new ArrayList<CanvasPathObject>();
    /**
     * Index in the open curve's point list that drag moves update; it is 1 or 2 and is set on each
     * touch-down.
     */
    private int currentCurveIndex;

    public CanvasView (Context context)
    {
        this (context, null);
    }

    public CanvasView(Context context, AttributeSet attrs)
    {
        this (context, attrs, 0);
    }

    public CanvasView (Context context, AttributeSet attrs, int defStyle)
    {
        super (context, attrs, defStyle);

        // The surface is the only child, which onLayout relies on when it takes child 0 and
        // stretches it over the whole view.
        this.surfaceView = new SurfaceView (context);
        addView (this.surfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // setZOrderOnTop is skipped in the layout editor preview. At runtime it places the surface
        // above the window, and the transparent format lets only painted pixels cover what lies
        // beneath.
        if (false == this.isInEditMode())
        {
            this.surfaceView.setZOrderOnTop (true);
        }
        this.surfaceView.getHolder().setFormat (PixelFormat.TRANSPARENT);
        this.surfaceView.setBackgroundColor (Color.TRANSPARENT);

        this.paths.clear();
        this.undoPaths.clear();
    }

    @Override
    protected void finalize() throws Throwable
    {
        this.paintingListener = null;
        this.surfaceView = null;
        this.picture = null;

        this.paths.clear();
        this.paths = null;
        this.undoPaths.clear();
        this.undoPaths = null;

        super.finalize();
    }

    @Override
    protected void onLayout (boolean changed, int left, int top, int right, int bottom)
    {
        // Sizes the surface to the view in local coordinates; for example, bounds 100,200,500,800
        // give a 400 by 600 child. This happens only when the bounds changed.
        if (changed)
        {
            View child = getChildAt (0);
            if (child != null)
            {
                child.layout(0, 0, right - left, bottom - top);
            }
        }
    }

    @Override
    protected boolean drawChild (Canvas canvas, View child, long drawingTime)
    {
        if (this.picture != null)
        {
            // Paints the picture into an offscreen layer that is cleared first, so the eraser's
            // CLEAR strokes remove only this layer's pixels and not what was already drawn beneath
            // the view. restore composites the layer back, and then the child is drawn as usual.
            canvas.saveLayerAlpha (0, 0, canvas.getWidth(), canvas.getHeight(), 0xff,Canvas.ALL_SAVE_FLAG);
            canvas.drawColor (Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            PictureDrawable pictureDrawable = new PictureDrawable (this.picture);
            pictureDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
            pictureDrawable.draw (canvas);
            canvas.restore();
        }

        return super.drawChild (canvas, child, drawingTime);
    }

    @Override
    protected void onDraw (Canvas canvas)
    {
        super.onDraw (canvas);

        // Needs both a recorded picture and the surface. The surface is repainted only when its
        // canvas can be locked, and the picture is also drawn into the view's canvas within the
        // view's bounds.
        if (null != this.picture && null != this.surfaceView)
        {
            Canvas surfaceCanvas = this.surfaceView.getHolder().lockCanvas();
            if (null != surfaceCanvas)
            {
                surfaceCanvas.drawColor (Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                this.picture.draw (surfaceCanvas);
                this.surfaceView.getHolder().unlockCanvasAndPost (surfaceCanvas);
            }

            PictureDrawable pictureDrawable = new PictureDrawable (this.picture);
            pictureDrawable.setBounds (0, 0, this.getWidth(), this.getHeight());
            pictureDrawable.draw (canvas);
        }
    }

    /**
     * Rebuilds the picture from every path and pushes it to the surface; it runs after each touch
     * step, undo, redo, clear and setVisible(true).
     */
    private void draw()
    {
        Paint painter = new Paint (Paint.ANTI_ALIAS_FLAG);

        int pictureWidth = this.getWidth();
        int pictureHeight = this.getHeight();
        // width plus height is zero only when both are zero, which is before the first layout.
        // Measuring with UNSPECIFIED specs and laying out at the measured size gives the picture a
        // size from the view's own measurement.
        if (0 == pictureWidth + pictureHeight)
        {
            this.measure (MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            this.layout (0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
            pictureWidth = this.getWidth();
            pictureHeight = this.getHeight();
        }
        this.picture = new Picture();
        Canvas pictureDrawing = this.picture.beginRecording (pictureWidth, pictureHeight);

        synchronized (this.paths)
        {
            // Paths replay oldest first, so later paths, including eraser strokes, paint over
            // earlier ones.
            for (Iterator<CanvasPathObject> iterator = this.paths.iterator(); iterator.hasNext(); )
            {
                CanvasPathObject path = iterator.next();
                // drawPath leaves style, color, width and, for the eraser, a CLEAR xfermode on the
                // shared Paint. Without this reset, one eraser would turn every later stroke into
                // an erasure. Reset also drops anti-aliasing, so it is switched back on.
                painter.reset();
                painter.setAntiAlias (true);
                drawPath (pictureDrawing, painter, path);
            }
        }
        this.picture.endRecording();

        // lockCanvas returns null when the surface does not exist yet or has been destroyed; the
        // picture is kept and shown by the next successful redraw.
        Canvas canvas = this.surfaceView.getHolder().lockCanvas();
        if (null != canvas)
        {
            // The locked canvas may still hold an older frame. Since the picture is the full
            // current state, clearing first makes undone or cleared strokes disappear.
            canvas.drawColor (Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            this.picture.draw (canvas);
            this.surfaceView.getHolder().unlockCanvasAndPost (canvas);
        }
    }

    /**
     * Renders one path with the settings stored in it. A point count that does not fit the mode
     * draws nothing, for example a rectangle with only its first corner or a curve with more than
     * four points.
     */
    private void drawPath (Canvas canvas, Paint painter, CanvasPathObject path)
    {
        if (path.points.size() == 0)
        {
            return;
        }

        switch (path.pathType)
        {
            case PEN:
            case STRAIGHTLINE:
            {
                painter.setStrokeCap (Paint.Cap.ROUND);
                painter.setStrokeJoin (Paint.Join.ROUND);
                painter.setStyle (Paint.Style.STROKE);
                painter.setColor (path.strokeColor);
                painter.setStrokeWidth (path.lineWidth);
                // A tap without movement leaves one point, which is drawn as a round dot of the
                // line width.
                if (path.points.size() == 1)
                {
                    canvas.drawPoint (path.points.get(0).x, path.points.get(0).y, painter);
                }
                else
                {
                    Path tempPaths = new Path();
                    tempPaths.moveTo (path.points.get(0).x, path.points.get(0).y);
                    for (int i = 1; i < path.points.size(); ++i)
                    {
                        tempPaths.lineTo (path.points.get(i).x, path.points.get(i).y);
                    }
                    canvas.drawPath (tempPaths, painter);
                }
                break;
            }

            case CURVELINE:
            {
                painter.setStrokeCap (Paint.Cap.ROUND);
                painter.setStrokeJoin (Paint.Join.ROUND);
                painter.setStyle (Paint.Style.STROKE);
                painter.setColor (path.strokeColor);
                painter.setStrokeWidth (path.lineWidth);

                // Point count picks the segment: 2 gives a straight line, 3 a quadratic curve from
                // p0 to p2 pulled by p1, and 4 a cubic curve from p0 to p3 with controls p1 and
                // p2.
                if (path.points.size() == 1)
                {
                    canvas.drawPoint (path.points.get(0).x, path.points.get(0).y, painter);
                }
                else if (path.points.size() == 2)
                {
                    canvas.drawLine (path.points.get(0).x, path.points.get(0).y, path.points.get(1).x, path.points.get(1).y, painter);
                }
                else if (path.points.size() == 3)
                {
                    Path tempPaths = new Path();
                    tempPaths.moveTo (path.points.get(0).x, path.points.get(0).y);
                    tempPaths.quadTo (path.points.get(1).x, path.points.get(1).y, path.points.get(2).x, path.points.get(2).y);
                    canvas.drawPath (tempPaths, painter);
                }
                else if (path.points.size() == 4)
                {
                    Path tempPaths = new Path();
                    tempPaths.moveTo (path.points.get(0).x, path.points.get(0).y);
                    tempPaths.cubicTo (path.points.get(1).x, path.points.get(1).y, path.points.get(2).x, path.points.get(2).y, path.points.get(3).x, path.points.get(3).y);
                    canvas.drawPath (tempPaths, painter);
                }
                break;
            }

            case FILLPOLYGON:
            {
                // A polygon is filled only when it is closed, meaning its last point has the first
                // point's coordinates, which onTouchEventEnd sets by snapping. After filling,
                // control falls through to stroke the outline as well.
                PointF firstPoint = path.points.get(0);
                PointF lastPoint = path.points.get(path.points.size() - 1);
                if ((firstPoint.equals (lastPoint.x, lastPoint.y)) && (path.points.size() > 1))
                {
                    painter.setStyle (Paint.Style.FILL);
                    painter.setColor (path.fillColor);
                    painter.setStrokeCap (Paint.Cap.ROUND);
                    painter.setStrokeJoin (Paint.Join.ROUND);
                    Path tempPaths = new Path();
                    tempPaths.moveTo (path.points.get(0).x, path.points.get(0).y);
                    for (int i = 1; i < path.points.size(); ++i)
                    {
                        tempPaths.lineTo (path.points.get(i).x, path.points.get(i).y);
                    }
                    tempPaths.close();
                    canvas.drawPath (tempPaths, painter);

                    // Restores a plain anti-aliased Paint before the fall-through outline.
                    painter.reset();
                    painter.setAntiAlias (true);
                }
            }
            //noinspection fallthrough
            case STROKEPOLYGON:
            {
                painter.setStyle (Paint.Style.STROKE);
                painter.setColor (path.strokeColor);
                painter.setStrokeWidth (path.lineWidth);
                painter.setStrokeCap (Paint.Cap.ROUND);
                painter.setStrokeJoin (Paint.Join.ROUND);

                if (path.points.size() == 1)
                {
                    canvas.drawPoint (path.points.get(0).x, path.points.get(0).y, painter);
                }
                else
                {
                    // The outline is not closed with close(). A closed polygon still looks closed
                    // because its last vertex repeats the first, while an open one shows as a
                    // polyline.
                    Path tempPaths = new Path();
                    tempPaths.moveTo (path.points.get(0).x, path.points.get(0).y);
                    for (int i = 1; i < path.points.size(); ++i)
                    {
                        tempPaths.lineTo (path.points.get(i).x, path.points.get(i).y);
                    }

                    canvas.drawPath (tempPaths, painter);
                }
                break;
            }

            case FILLRECT:
            {
                // Rectangles need exactly two corners, and min and max normalize any drag
                // direction; for example, (50,80) and (10,20) give left 10, top 20, right 50,
                // bottom 80. The fill then falls through to draw the stroked border.
                if (path.points.size() == 2)
                {
                    float left   = Math.min (path.points.get(0).x, path.points.get(1).x);
                    float top    = Math.min (path.points.get(0).y, path.points.get(1).y);
                    float right  = Math.max (path.points.get(0).x, path.points.get(1).x);
                    float bottom = Math.max (path.points.get(0).y, path.points.get(1).y);

                    painter.setStyle (Paint.Style.FILL);
                    painter.setColor (path.fillColor);
                    canvas.drawRect (left, top, right, bottom, painter);
                    painter.reset();
                    painter.setAntiAlias(true);
                }
            }
            //noinspection fallthrough
            case STROKERECT:
            {
                if (path.points.size() == 2)
                {
                    float left   = Math.min (path.points.get(0).x, path.points.get(1).x);
                    float top    = Math.min (path.points.get(0).y, path.points.get(1).y);
                    float right  = Math.max (path.points.get(0).x, path.points.get(1).x);
                    float bottom = Math.max (path.points.get(0).y, path.points.get(1).y);

                    painter.setStyle (Paint.Style.STROKE);
                    painter.setColor (path.strokeColor);
                    painter.setStrokeWidth (path.lineWidth);
                    canvas.drawRect (left, top, right, bottom, painter);
                }
                break;
            }

            case FILLELLIPSE:
            {
                // The two points bound the oval the same way as the rectangle, and the fill is
                // again followed by the stroked outline.
                if (path.points.size() == 2)
                {
                    float left   = Math.min (path.points.get(0).x, path.points.get(1).x);
                    float top    = Math.min (path.points.get(0).y, path.points.get(1).y);
                    float right  = Math.max (path.points.get(0).x, path.points.get(1).x);
                    float bottom = Math.max (path.points.get(0).y, path.points.get(1).y);

                    painter.setStyle (Paint.Style.FILL);
                    painter.setColor (path.fillColor);
                    canvas.drawOval (new RectF (left, top, right, bottom), painter);
                    painter.reset();
                    painter.setAntiAlias (true);
                }
            }
            //noinspection fallthrough
            case STROKEELLIPSE:
            {
                if (path.points.size() == 2)
                {
                    float left   = Math.min (path.points.get(0).x, path.points.get(1).x);
                    float top    = Math.min (path.points.get(0).y, path.points.get(1).y);
                    float right  = Math.max (path.points.get(0).x, path.points.get(1).x);
                    float bottom = Math.max (path.points.get(0).y, path.points.get(1).y);

                    painter.setStyle (Paint.Style.STROKE);
                    painter.setColor (path.strokeColor);
                    painter.setStrokeWidth (path.lineWidth);
                    canvas.drawOval (new RectF (left, top, right, bottom), painter);
                }
                break;
            }

            case ERASER:
            {
                // CLEAR wipes pixels of earlier paths in the recording along the stroke. The alpha
                // is 255 from getAlpha(100), and the width is doubled, so a line width of 5 erases
                // a 10 pixel band.
                painter.setAlpha (getAlpha (100));
                painter.setStrokeCap (Paint.Cap.ROUND);
                painter.setStrokeJoin (Paint.Join.ROUND);
                painter.setStyle (Paint.Style.STROKE);
                painter.setXfermode (new PorterDuffXfermode (PorterDuff.Mode.CLEAR));
                painter.setStrokeWidth (2.0f * path.lineWidth);
                if (path.points.size() == 1)
                {
                    canvas.drawPoint (path.points.get(0).x, path.points.get(0).y, painter);
                }
                else
                {
                    Path tempPaths = new Path();
                    tempPaths.moveTo (path.points.get(0).x, path.points.get(0).y);
                    for (int i = 1; i < path.points.size(); ++i)
                    {
                        tempPaths.lineTo (path.points.get(i).x, path.points.get(i).y);
                    }
                    canvas.drawPath (tempPaths, painter);
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

    public void setDrawable (Boolean drawable)
    {
        this.drawable = drawable;
    }

    public Boolean isDrawable()
    {
        return this.drawable;
    }

    /**
     * Switching tools closes the last path, so the next touch starts a new path in the new mode.
     * Open snapshots are dropped from undoPaths because the path they belonged to is now closed.
     * No redraw happens here.
     */
    public void setPaintingMode (PaintMode paintingMode)
    {
        this.paintingMode = paintingMode;

        if (this.paths.size() > 0)
        {
            this.paths.get(this.paths.size() - 1).isFinished = true;
        }

        if (this.undoPaths.size() > 0)
        {
            for (int i = 0; i < this.undoPaths.size(); ++i)
            {
                if (this.undoPaths.get(i).isFinished == false)
                {
                    // The i-- offsets the shift caused by removal, so the element that moved into
                    // slot i is checked too.
                    this.undoPaths.remove(i--);
                }
            }
        }
    }

    public PaintMode getPaintingMode()
    {
        return this.paintingMode;
    }

    public void setOnCanvasPaintingListener (OnCanvasPaintingListener listener)
    {
        this.paintingListener = listener;
    }

    public OnCanvasPaintingListener getOnCanvasPaintingListener()
    {
        return this.paintingListener;
    }

    public void setStrokeColor (int color)
    {
        this.strokeColor = color;
    }

    public int getStrokeColor()
    {
        return this.strokeColor;
    }

    public void setFillColor (int color)
    {
        this.fillColor = color;
    }

    public int getFillColor ()
    {
        return this.fillColor;
    }

    public void setLineWidth (float width)
    {
        this.lineWidth = width;
    }

    public float getLineWidth()
    {
        return this.lineWidth;
    }

    /**
     * Reports false while drawing is disabled even if paths exist, so undo is blocked then as
     * well.
     */
    public Boolean canUndo()
    {
        if (false == this.drawable)
        {
            return false;
        }

        if (this.paths.size() > 0)
        {
            return true;
        }

        return false;
    }

    /**
     * For an open curve or polygon with more than two points, undo steps back one point and pushes
     * a clone of the full path for redo. Otherwise the whole last path moves to undoPaths. A
     * redraw follows in every case that gets past canUndo.
     */
    public void undo()
    {
        if (false == canUndo())
        {
            return;
        }

        CanvasPathObject lastPath = this.paths.get(this.paths.size() - 1);

        if (lastPath.pathType == PaintMode.CURVELINE)
        {
            if (false == lastPath.isFinished && lastPath.points.size() > 2)
            {
                try
                {
                    CanvasPathObject clonePath = lastPath.clone();
                    this.undoPaths.add (clonePath);

                    // With three points, index 1 is the only control, so [p0, c, p2] becomes the
                    // straight line [p0, p2]. With four points, the control placed by the latest
                    // touch (currentCurveIndex) is removed, leaving a quadratic curve.
                    if (lastPath.points.size() == 3)
                    {
                        lastPath.points.remove (1);
                    }
                    else
                    {
                        lastPath.points.remove (this.currentCurveIndex);
                    }
                }
                catch(CloneNotSupportedException ex)
                {
                    ex.printStackTrace();
                    this.undoPaths.add (lastPath);
                    this.paths.remove (this.paths.size() - 1);
                }
            }
            else
            {
                this.undoPaths.add (lastPath);
                this.paths.remove (this.paths.size() - 1);
            }
        }
        else if ((PaintMode.FILLPOLYGON == lastPath.pathType) || (PaintMode.STROKEPOLYGON == lastPath.pathType))
        {
            if (false == lastPath.isFinished && lastPath.points.size() > 2)
            {
                try
                {
                    CanvasPathObject clonePath = lastPath.clone();
                    this.undoPaths.add (clonePath);

                    // Removes the last vertex, the one the latest touch added and dragged.
                    lastPath.points.remove (lastPath.points.size() - 1);
                }
                catch (CloneNotSupportedException ex)
                {
                    ex.printStackTrace();
                    this.undoPaths.add (lastPath);
                    this.paths.remove (this.paths.size() - 1);
                }
            }
            else
            {
                this.undoPaths.add (lastPath);
                this.paths.remove (this.paths.size() - 1);
            }
        }
        else
        {
            // Marked finished before it moves, so when it is redone it is appended as a closed
            // path rather than replacing an open one.
            lastPath.isFinished = true;
            this.undoPaths.add (lastPath);
            this.paths.remove (this.paths.size() - 1);
        }

        draw();
    }

    public Boolean canRedo()
    {
        if (false == this.drawable)
        {
            return false;
        }

        if (this.undoPaths.size() > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Restores the most recently undone entry and redraws; it does nothing when drawing is
     * disabled or the stack is empty.
     */
    public void redo()
    {
        if (false == canRedo())
        {
            return;
        }

        CanvasPathObject recoveryPath = this.undoPaths.get (this.undoPaths.size() - 1);
        // When both the restored entry and the current last path are open, the entry is treated as
        // undo's snapshot of that path and replaces it, which brings back the removed point.
        // Otherwise the entry is appended.
        if (this.paths.size() > 0 && recoveryPath.isFinished == false && this.paths.get(this.paths.size() - 1).isFinished == false)
        {
            this.paths.set (this.paths.size() - 1, recoveryPath);
        }
        else
        {
            this.paths.add (recoveryPath);
        }
        this.undoPaths.remove (this.undoPaths.size() - 1);

        draw();
    }

    /**
     * Empties both lists, so neither undo nor redo can bring paths back, and redraws an empty
     * picture.
     */
    public void clear()
    {
        if (false == this.drawable)
        {
            return;
        }

        this.paths.clear();
        this.undoPaths.clear();
        draw();
    }

    public Bitmap getOutputImage()
    {
        // Renders into a new ARGB bitmap of the view's current size, so a zero width or height
        // makes createBitmap throw. View.draw(Canvas) runs the view's own drawing, including
        // drawChild, and then the picture is drawn once more on top.
        Bitmap image = Bitmap.createBitmap (this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas (image);
        this.draw (canvas);

        if (null != this.picture && null != this.surfaceView)
        {
            this.picture.draw (canvas);
        }
        return image;
    }

    @Override
    public boolean onTouchEvent (MotionEvent event)
    {
        // Every event is consumed while drawing is enabled. Cancel is handled like release.
        // Actions are compared exactly, so other actions, such as a second finger's pointer
        // events, match no branch but still return true.
        if (false == this.drawable)
        {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            onTouchEventBegin (event);
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            onTouchEventMoving (event);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            onTouchEventEnd (event);
        }
        else if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            onTouchEventEnd (event);
        }

        return true;
    }

    @Override
    public boolean onTrackballEvent (MotionEvent event)
    {
        // Trackball events go through the same path as touches.
        return onTouchEvent (event);
    }

    /**
     * Touch-down either extends the open last path or starts a new one with the current mode and
     * settings. It empties undoPaths, so redo is no longer possible once new input arrives.
     */
    private void onTouchEventBegin (MotionEvent event)
    {
        PointF point = new PointF (event.getX(), event.getY());
        this.undoPaths.clear();

        if (this.paths.size() == 0)
        {
            CanvasPathObject newPath = new CanvasPathObject (this.paintingMode);
            newPath.points.add (point);
            newPath.strokeColor = this.strokeColor;
            newPath.fillColor = this.fillColor;
            newPath.lineWidth = this.lineWidth;
            this.paths.add (newPath);
            this.currentCurveIndex = 1;
        }
        else
        {
            CanvasPathObject currentPath = this.paths.get (this.paths.size() - 1);
            if (false == currentPath.isFinished)
            {
                if (PaintMode.CURVELINE == currentPath.pathType)
                {
                    // Reached when the first touch added only the start point. The new point
                    // becomes the end point at index 1, and later drags move it.
                    if (currentPath.points.size() == 1)
                    {
                        this.currentCurveIndex = 1;
                        currentPath.points.add (point);
                    }
                    else if (currentPath.points.size() == 2)
                    {
                        // With start and end present, the new point is inserted between them as
                        // the quadratic control; for example, [A, B] becomes [A, C, B].
                        this.currentCurveIndex = 1;
                        currentPath.points.add (1, point);
                    }
                    else if (currentPath.points.size() == 3)
                    {
                        PointF p0 = currentPath.points.get (0);
                        PointF p1 = currentPath.points.get (1);
                        PointF p2 = currentPath.points.get (2);
                        // Picks the slot for the second control. If the existing control p1 is
                        // nearer the start than the end, and the new point is nearer the end than
                        // the start, the point goes to index 2 beside the end; otherwise it goes
                        // to index 1. For example, with p0 (0,0), p1 (10,0), p2 (100,0) and a
                        // touch at (90,0), 10 < 90 and 90 > 10, so index 2 is used.
                        if (distanceBetweenPoints (p0, p1) < distanceBetweenPoints (p1, p2) && distanceBetweenPoints (p0, point) > distanceBetweenPoints (point, p2))
                        {
                            this.currentCurveIndex = 2;
                            currentPath.points.add (2, point);
                        }
                        else
                        {
                            this.currentCurveIndex = 1;
                            currentPath.points.add (1, point);
                        }
                    }
                    else if (currentPath.points.size() == 4)
                    {
                        // The curve already has its four points, so it is closed, and this touch
                        // starts a new path below.
                        currentPath.isFinished = true;
                    }
                }
                else if ((PaintMode.FILLPOLYGON == currentPath.pathType) || (PaintMode.STROKEPOLYGON == currentPath.pathType))
                {
                    // Polygons add one vertex per touch-down until the outline is closed; the
                    // first touch after closing finishes the polygon and starts a new path.
                    if (currentPath.points.size() <= 1)
                    {
                        currentPath.points.add (point);
                    }
                    else
                    {
                        PointF firstPoint = currentPath.points.get(0);
                        PointF lastPoint = currentPath.points.get(currentPath.points.size() - 1);
                        if (firstPoint.equals(lastPoint.x, lastPoint.y))
                        {
                            currentPath.isFinished = true;
                        }
                        else
                        {
                            currentPath.points.add (point);
                        }
                    }
                }
                else
                {
                    // Any other open path is closed here, so this touch starts a new one.
                    currentPath.isFinished = true;
                }
            }

            // Covers paths finished earlier as well as those just finished above; the touch point
            // becomes the first point of a new path in the current mode.
            if (currentPath.isFinished)
            {
                CanvasPathObject newPath = new CanvasPathObject (this.paintingMode);
                newPath.points.add (point);
                newPath.strokeColor = this.strokeColor;
                newPath.fillColor = this.fillColor;
                newPath.lineWidth = this.lineWidth;
                this.paths.add (newPath);
                this.currentCurveIndex = 1;
            }
        }

        draw();

        if (null != this.paintingListener)
        {
            this.paintingListener.onPaintingBegin();
        }
    }

    public void setVisible (Boolean isVisible)
    {
        // Hiding sets only the surface to GONE. Showing redraws so the surface receives the
        // current picture, and any exception from that redraw is printed rather than thrown.
        if (isVisible)
        {
            this.surfaceView.setVisibility(View.VISIBLE);
            try
            {
                draw();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            this.surfaceView.setVisibility(View.GONE);
        }
    }

    private void onTouchEventMoving (MotionEvent event)
    {
        PointF point = new PointF (event.getX(), event.getY());
        // Expects paths to be non-empty, as touch-down always leaves at least one path.
        CanvasPathObject currentTemporaryPath = this.paths.get(this.paths.size() - 1);

        // PEN and ERASER append every sample. Two-point shapes add the opposite corner once and
        // then keep replacing it, so the shape follows the finger.
        switch (currentTemporaryPath.pathType)
        {
            case PEN:
            case ERASER:
            {
                currentTemporaryPath.points.add (point);
                break;
            }
            case STRAIGHTLINE:
            case FILLRECT:
            case STROKERECT:
            case FILLELLIPSE:
            case STROKEELLIPSE:
            {
                if (currentTemporaryPath.points.size() == 1)
                {
                    currentTemporaryPath.points.add (point);
                }
                else
                {
                    currentTemporaryPath.points.set (1, point);
                }
                break;
            }
            case CURVELINE:
            {
                if (currentTemporaryPath.points.size() == 1)
                {
                    this.currentCurveIndex = 1;
                    currentTemporaryPath.points.add (point);
                }
                else
                {
                    // Drags the point at currentCurveIndex: the end point during the first touch,
                    // then whichever control the latest touch-down inserted.
                    currentTemporaryPath.points.set (this.currentCurveIndex, point);
                }
                break;
            }
            case FILLPOLYGON:
            case STROKEPOLYGON:
            {
                if (currentTemporaryPath.points.size() == 1)
                {
                    currentTemporaryPath.points.add (point);
                }
                else
                {
                    // Moves the last vertex, the one placed by this touch's down event, giving a
                    // rubber-band edge from the previous vertex.
                    currentTemporaryPath.points.set (currentTemporaryPath.points.size() - 1, point);
                }
                break;
            }
            default:
            {
                break;
            }
        }

        draw();

        if (null != this.paintingListener)
        {
            this.paintingListener.onPainting();
        }
    }

    private void onTouchEventEnd (MotionEvent event)
    {
        PointF point = new PointF (event.getX(), event.getY());
        CanvasPathObject currentTemporaryPath = this.paths.get(this.paths.size() - 1);

        // Release finishes single-gesture modes. Curves stay open for more touches, and polygons
        // stay open but snap shut when released near their first vertex.
        if (PaintMode.CURVELINE == currentTemporaryPath.pathType)
        {
            // a curve is finished on a later touch, once it has four points
        }
        else if ((PaintMode.FILLPOLYGON == currentTemporaryPath.pathType) || (PaintMode.STROKEPOLYGON == currentTemporaryPath.pathType))
        {
            PointF firstPoint = currentTemporaryPath.points.get(0);
            // Closing needs a release within 20 pixels of the first vertex and more than two
            // points; the last vertex is then replaced by the first. For example, with a first
            // vertex at (100,100), a release at (112,109) is 15 away, so the polygon closes and
            // drawPath starts filling it.
            if (distanceBetweenPoints(point, firstPoint) < 20 && currentTemporaryPath.points.size() > 2)
            {
                currentTemporaryPath.points.set (currentTemporaryPath.points.size() - 1, firstPoint);
            }
        }
        else
        {
            currentTemporaryPath.isFinished = true;
        }

        // The listener is notified only after this redraw.
        draw();

        if (null != this.paintingListener)
        {
            this.paintingListener.onPaintingEnd();
        }
    }

    private double distanceBetweenPoints (PointF point1, PointF point2)
    {
        // Euclidean distance in pixels; for example, (0,0) to (3,4) gives 5.
        return Math.sqrt (Math.pow (point1.x - point2.x, 2) + Math.pow (point1.y - point2.y, 2));
    }

    private int getAlpha (int percent)
    {
        // Maps a percentage to a 0 to 255 alpha, truncating: 100 gives 255, and 50 gives 127
        // because 0.5 × 255 = 127.5.
        return (int)(((percent / 100.0f)) * 255);
    }
}
