/*
 * A bottom-navigation tab view: a FrameLayout with a borderless ripple background, holding a
 * RelativeLayout with a 40dp icon and a 12sp title placed 30dp from the top. Selection state
 * drives colour: setSelected tints both the icon and the title with one of two colour resources,
 * which setTabBg can replace. setTabPosition stores the tab's index and selects the tab when the
 * index is 0, so the first tab starts highlighted.
 */
package com.wellano.cweddingv3.ui.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellano.cweddingv3.R;

/**
 * 底部导航栏的tab
 *  - 包含图片（icon）和文字（title）
 */
public class BottomBarTab extends FrameLayout {

    private ImageView mIcon;
    private TextView mTvTitle;
    private Context mContext;

    /**
     * -1 means no position has been assigned yet.
     */
    private int mTabPosition = -1;

    /**
     * These are colour resource ids, not colour values; ContextCompat resolves them each time the
     * selection changes.
     */
    int unselect_bg= R.color.tab_unselect;
    int select_bg= R.color.tab_select;

    /**
     * Only stores the ids, so the shown colours change on the next setSelected call. Call this
     * before setTabPosition(0) so the first tab's automatic selection already uses the new colour.
     */
    public void setTabBg(int select_bg,int unselect_bg){
        this.select_bg=select_bg;
        this.unselect_bg=unselect_bg;
    }

    public BottomBarTab(Context context, int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    private void init(Context context, int icon, CharSequence title) {
        mContext = context;

        //加上波纹背景
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        // Reads the theme's selectableItemBackgroundBorderless drawable as the ripple background,
        // then recycles the TypedArray as its contract requires.
        setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();

        RelativeLayout layout = new RelativeLayout(context);
        layout.setGravity(Gravity.CENTER);
        LayoutParams layoutParmas = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParmas.gravity = Gravity.CENTER;
        layout.setLayoutParams(layoutParmas);

        //ImageView
        mIcon = new ImageView(context);
        // Converts 40dp to pixels for the current screen density, e.g. 80px at density 2.0, so the
        // icon keeps the same physical size on any screen.
        int icon_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,40,getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(icon_size, icon_size);
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(imageParams);
        layout.addView(mIcon);

        //title
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The 30dp top margin is converted the same way, so the title's offset scales with
        // density.
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,getResources().getDisplayMetrics());

        mTvTitle.setTextSize(12);
        // The starting colour is R.color.tab_unselect itself, not unselect_bg. A colour passed to
        // setTabBg therefore shows only after setSelected runs, and the icon stays untinted until
        // then.
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        mTvTitle.setLayoutParams(textParams);

        layout.addView(mTvTitle);
        addView(layout);
    }

    @Override
    public void setSelected(boolean selected) {
        // The superclass call keeps View's selected state up to date before the tint is applied.
        super.setSelected(selected);

        if (selected){
            // ImageView.setColorFilter(int) tints in SRC_ATOP mode, so the icon's own colours are
            // replaced by the chosen colour wherever the icon is drawn.
            mIcon.setColorFilter(ContextCompat.getColor(mContext, select_bg));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, select_bg));
        }else {
            mIcon.setColorFilter(ContextCompat.getColor(mContext, unselect_bg));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, unselect_bg));
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Only position 0 triggers selection. Any other position leaves the current selected state
     * unchanged.
     */
    public void setTabPosition(int position) {
        mTabPosition = position;
        if (position == 0) {
            setSelected(true);
        }
    }

}
