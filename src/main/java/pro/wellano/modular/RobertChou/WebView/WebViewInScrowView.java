/*
 * A WebView meant to sit inside a scrolling parent, which decides gesture by gesture whether the
 * parent may take its touches. onTouchEvent compares the finger's movement with the page's top and
 * bottom edges, stores the decision in isScroll and passes it to
 * requestDisallowInterceptTouchEvent. onInterceptTouchEvent returns the same flag. The scrolling
 * itself is still left to WebView.
 */
package pro.wellano.modular.RobertChou.WebView;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for ScrowView
 */

public class WebViewInScrowView extends WebView {
    /**
     * Shared by both touch callbacks. True means this view keeps the gesture and the parent is
     * asked not to intercept it.
     */
    private boolean isScroll = true;

    PointF downP = new PointF();   //開始坐標
    /**
     * curP holds the point where the finger went down; every later move is compared with it to
     * find the drag direction.
     */
    PointF curP = new PointF();    //拖動坐標

    public WebViewInScrowView(Context context){
        super(context);
    }

    public WebViewInScrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewInScrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * WebView is itself a ViewGroup, so the shared flag also serves as its intercept decision for
     * touches headed to its own children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll;
    }

    //觸控事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // 点击的时候坐标就是拖动终点坐标
            case MotionEvent.ACTION_DOWN:
                isScroll = true;
                curP.x = event.getX();
                curP.y = event.getY();
                // The parent is blocked right at the down event, so it cannot claim the gesture
                // before the first move is judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //處理滑動範圍
                int move = event.getPointerCount() - 1;
                // Reads Y from the highest pointer index, so during multi-touch the most recent
                // finger decides.
                float moveY = event.getY(move);
                // isBottom counts less than 1 px of content left below the view as the bottom. The
                // top checks run after the bottom checks, so when the page is at both edges, the
                // top rule wins. At the bottom, a finger going down (for example, from y 300 to
                // 340 gives 300-340 = -40) keeps the gesture; at the top, a finger going up keeps
                // it.
                if (isBottom()) {
                    isScroll = false;
                }
                //由底往上滑時
                if (isBottom() && curP.y - moveY < 0.0) {
                    isScroll = true;
                }
                if (isTop()) {
                    isScroll = false;
                }
                //由上往下滑時
                if (isTop() && curP.y - moveY > 0.0) {
                    isScroll = true;
                }
                //通知父層是否攔截事件
                getParent().requestDisallowInterceptTouchEvent(isScroll);
                break;
            case MotionEvent.ACTION_UP:
                isScroll = false;
                break;
        }
        // Always hands the event to WebView so the page still scrolls; WebView's result is what
        // gets returned.
        return super.onTouchEvent(event);
    }

    /**
     * WebView是否滑到底
     */
    private boolean isBottom() {
        //整個webView容器的高度
        float webViewContentHeight = getContentHeight() * getScale();
        //內容控件高度 加上捲軸Y座標為實查看高度 與容器比較
        return webViewContentHeight - (getHeight() + getScrollY()) < 1.0;
    }

    private boolean isTop() {
        //是否滑動到頂部
        return getScrollY() == 0;
    }
}
