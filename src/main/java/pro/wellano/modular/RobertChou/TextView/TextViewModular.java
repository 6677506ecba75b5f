/*
 * Scales a text size with the screen width, using 360 dp as the reference width, and applies the
 * result in sp to a TextView or a Button. The two methods compute the value in the same way.
 */
package pro.wellano.modular.RobertChou.TextView;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

/**
 * TextView Modular
 */

public class TextViewModular {
    //以寬度360dp為基準縮放字級
    public static void setTextViewRealSpSize(Context context, TextView textView, int textSize) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The int product is taken first, then divided by density and by 360, and the fraction is
        // dropped. For example, 14 on a 1440 px screen at density 3 gives 14*1440/3/360 = 18.67,
        // so 18 sp is applied.
        int spSize = (int) (textSize * metrics.widthPixels / metrics.density / 360);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
    }

    public static void setButtonRealSpSize(Context context, Button button, int textSize) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int spSize = (int) (textSize * metrics.widthPixels / metrics.density / 360);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
    }
}
