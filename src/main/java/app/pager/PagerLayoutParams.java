/*
 * Layout parameters for pager children, carrying decor, gravity, index, re-measure and
 * width-factor fields.
 */
package app.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;


public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int gravity;
    public int childIndex;
    public boolean needsMeasure;
    public float widthFactor = 0.f;

    public PagerLayoutParams() {
        super(-1, -1);
    }

    public PagerLayoutParams(Context context, AttributeSet attr) {
        super(context, attr);
        final TypedArray array = context.obtainStyledAttributes(attr, new int[]{android.R.attr.layout_gravity});
        // Gravity is read from layout_gravity with TOP as the default, and the typed array is
        // recycled once read.
        gravity = array.getInteger(0, Gravity.TOP);
        array.recycle();
    }
}
