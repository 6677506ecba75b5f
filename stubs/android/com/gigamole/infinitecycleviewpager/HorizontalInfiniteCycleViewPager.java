// Stand-in for the InfiniteCycleViewPager library's com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager:
// a plain ViewPager, without the library's scaling page effects, whose positions wrap around the ends as the
// cycling pager's do (setCurrentItem(-1) shows the last page, setCurrentItem(count) the first).
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter position of the page shown. */
    public int getRealItem() {
        return getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(wrap(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(wrap(item), smoothScroll);
    }

    private int wrap(int item) {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        return count == 0 ? item : ((item % count) + count) % count;
    }
}
