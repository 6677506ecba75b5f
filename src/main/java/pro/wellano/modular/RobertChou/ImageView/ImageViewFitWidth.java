/*
 * An ImageView that sizes itself from its drawable's aspect ratio when one measured dimension is
 * zero. A zero width spec size makes the width derive from the height, and a zero height does the
 * reverse. With no drawable the view measures 0 by 0.
 */
package pro.wellano.modular.RobertChou.ImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewFitWidth extends ImageView {

    public ImageViewFitWidth(Context context) {
        super(context);
    }

    public ImageViewFitWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewFitWidth(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable d = getDrawable();

            if (d == null) {
                setMeasuredDimension(0, 0);
            } else {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                // When both sizes are zero or both are nonzero, the spec sizes are used unchanged;
                // the spec mode is never consulted.
                if (height == 0 && width == 0) {
                    setMeasuredDimension(width, height);
                } else if (height == 0) {
                    width = MeasureSpec.getSize(widthMeasureSpec);
                    // Integer division truncates: a width of 400 and a 300 by 200 drawable give a
                    // height of 400*200/300 = 266.
                    height = (width * d.getIntrinsicHeight())
                            / d.getIntrinsicWidth();
                    setMeasuredDimension(width, height);
                } else if (width == 0) {
                    height = MeasureSpec.getSize(heightMeasureSpec);
                    width = (height * d.getIntrinsicWidth())
                            / d.getIntrinsicHeight();
                    setMeasuredDimension(width, height);
                } else {
                    setMeasuredDimension(width, height);
                }
            }
        } catch (Exception e) {
            // An exception, such as division by zero when the drawable reports an intrinsic size
            // of zero, falls back to ImageView's standard measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
