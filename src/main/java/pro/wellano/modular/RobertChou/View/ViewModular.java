/*
 * Gives views visuals that change with state. Each method takes a default resource and a second
 * resource, and installs a selector that shows the second one while the view is pressed, focused
 * or checked, and the default otherwise. A second id of zero skips the selector, so only the
 * default is applied. Images and backgrounds use StateListDrawable, and text colour uses
 * ColorStateList. All ids are resolved through the given Context's resources.
 */
package pro.wellano.modular.RobertChou.View;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View Modular
 */

public class ViewModular {
    public static void setPressedImageDrawable(Context context,
                                               ImageView imageView,
                                               int defaultRid,
                                               int pressedRid) {
        /*創建圖像選擇器*/
        if (pressedRid == 0)
            imageView.setImageResource(defaultRid);
        else {
            // StateListDrawable uses the first entry whose state set matches the view's current
            // states. The empty set is added last so that it acts only as the fallback; if it were
            // added earlier, it would hide every entry after it.
            StateListDrawable drawable = new StateListDrawable();
        /*參數1:表示按下、獲得焦點等狀態,當狀態和目標狀態匹配時,就應用這張背景*/
        /*參數2:是Drawable對象*/
            drawable.addState(new int[]{android.R.attr.state_pressed},
                    context.getResources().getDrawable(pressedRid));
            drawable.addState(new int[]{android.R.attr.state_focused},
                    context.getResources().getDrawable(pressedRid));
            drawable.addState(new int[]{android.R.attr.state_checked},
                    context.getResources().getDrawable(pressedRid));
        /*最後一個狀態，表示默認的背景*/
            drawable.addState(new int[]{}, context.getResources().getDrawable(defaultRid));
            // Only the image content is replaced; the view's background stays untouched.
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Works like setPressedImageDrawable, but installs the selector as the view's background
     * instead of its image.
     */
    public static void setPressedBackgroundDrawable(Context context,
                                                    View view,
                                                    int defaultRid,
                                                    int pressedRid) {
        /*創建背景選擇器*/
        if (pressedRid == 0)
            view.setBackgroundResource(defaultRid);
        else {
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_pressed},
                    context.getResources().getDrawable(pressedRid));
            drawable.addState(new int[]{android.R.attr.state_focused},
                    context.getResources().getDrawable(pressedRid));
            drawable.addState(new int[]{android.R.attr.state_checked},
                    context.getResources().getDrawable(pressedRid));
            drawable.addState(new int[]{}, context.getResources().getDrawable(defaultRid));
            // setBackground exists from API 16; older devices take the setBackgroundDrawable path.
            if (Build.VERSION.SDK_INT >= 16)
                view.setBackground(drawable);
            else
                view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Both arguments are colour resource ids, not ARGB values, and each is resolved with getColor.
     * The zero test looks at the id, so 0 means that no pressed colour is given.
     */
    public static void setPressedBackgroundColor(Context context,
                                                 View view,
                                                 int defaultColor,
                                                 int pressedColor) {
        /*創建背景選擇器*/
        if (pressedColor == 0)
            view.setBackgroundColor(context.getResources().getColor(defaultColor));
        else {
            ColorDrawable DefaultColor = new ColorDrawable(context.getResources().getColor(defaultColor));
            // One ColorDrawable instance serves the pressed, focused and checked entries alike.
            ColorDrawable PressedColor = new ColorDrawable(context.getResources().getColor(pressedColor));
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_pressed}, PressedColor);
            drawable.addState(new int[]{android.R.attr.state_focused}, PressedColor);
            drawable.addState(new int[]{android.R.attr.state_checked}, PressedColor);
            drawable.addState(new int[]{}, DefaultColor);
            if (Build.VERSION.SDK_INT >= 16)
                view.setBackground(drawable);
            else
                view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * The view is cast to TextView in both branches, so any other view type throws
     * ClassCastException.
     */
    public static void setPressedTextColor(Context context,
                                           View view,
                                           int defaultColor,
                                           int pressedColor) {
        /*創建文字顏色選擇器*/
        if (pressedColor == 0)
            ((TextView) view).setTextColor(context.getResources().getColor(defaultColor));
        else {
            // states and colors are parallel arrays: row i of states selects colors[i].
            // ColorStateList takes the first row that matches, so the empty default row must stay
            // last.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},      // pressed
                    new int[]{android.R.attr.state_focused},      // focused
                    new int[]{android.R.attr.state_checked},      // checked
                    new int[]{}                                   //default
            };
            int[] colors = new int[]{
                    context.getResources().getColor(pressedColor), /// pressed
                    context.getResources().getColor(pressedColor), ///focused
                    context.getResources().getColor(pressedColor), //checked
                    context.getResources().getColor(defaultColor) ///default
            };
            ColorStateList colorList = new ColorStateList(states, colors);
            ((TextView) view).setTextColor(colorList);
        }
    }
}
