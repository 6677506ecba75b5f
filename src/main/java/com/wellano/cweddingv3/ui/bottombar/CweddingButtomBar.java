/*
 * A vertical LinearLayout holding one horizontal row, in which tabs added with addItem share the
 * width equally. Each tab's position is its index in the row when added. Its click compares that
 * position with mCurrentPosition: the same tab reports a reselect; another tab is marked selected,
 * the old one is unselected, and mCurrentPosition moves. setCurrentItem goes through the same
 * click path.
 */
package com.wellano.cweddingv3.ui.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏
 *  - 横向排列的BottomBarTab，点击时切换选中的tab并通知监听者
 */
public class CweddingButtomBar extends LinearLayout {

    private List<BottomBarTab> mTabs = new ArrayList<>();

    private LinearLayout mTabLayout;

    private LayoutParams mTabParams;
    /**
     * This starts at 0 without marking any tab, so a first click on tab 0 reports a reselect
     * rather than a select.
     */
    private int mCurrentPosition = 0;
    private OnTabSelectedListener mListener;

    public CweddingButtomBar(Context context) {
        this(context, null);
    }

    public CweddingButtomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CweddingButtomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        //放置tab的容器
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //每个tab平分宽度
        mTabParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // One shared params object with width 0 and weight 1 splits the row evenly, so three tabs
        // get a third each.
        mTabParams.weight = 1;
    }

    public void addItem(final BottomBarTab tab) {
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a click changes no selection state either.
                if (mListener == null) return;

                int pos = tab.getTabPosition();
                if (mCurrentPosition == pos) {
                    mListener.onTabReselected(pos);
                } else {
                    mListener.onTabSelected(pos, mCurrentPosition);
                    tab.setSelected(true);
                    mListener.onTabUnselected(mCurrentPosition);
                    // mTabs and the row's children are indexed alike because addItem appends to
                    // both together.
                    mTabs.get(mCurrentPosition).setSelected(false);
                    mCurrentPosition = pos;
                }
            }
        });
        tab.setTabPosition(mTabLayout.getChildCount());
        tab.setLayoutParams(mTabParams);
        mTabLayout.addView(tab);
        mTabs.add(tab);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    /**
     * 选中position的tab（等同点击该tab），在下一次消息循环执行，
     * 所以可在OnTabSelectedListener的回调中调用
     */
    public void setCurrentItem(final int position) {
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                // A position with no child gives null from getChildAt, so the click throws.
                mTabLayout.getChildAt(position).performClick();
            }
        });
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
