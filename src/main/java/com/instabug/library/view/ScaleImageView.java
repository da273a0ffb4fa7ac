package com.instabug.library.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that zooms its picture through an image matrix: b is the smallest scale and D
 * the zoomed-in one that a double tap moves between; c scales about a point by a factor and a
 * keeps the picture on screen (centred while it is smaller than the view).
 */
public class ScaleImageView extends ImageView {

    public float b = 1f;
    public float D = 2f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    public ScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** The current scale of the picture. */
    public float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Scales the picture by factor about the point (x, y) of the view. */
    public void c(int x, float factor, int y) {
        matrix.postScale(factor, factor, x, y);
        setImageMatrix(matrix);
    }

    /** Moves the picture back onto the view: centred on an axis where it is smaller, else its edges kept at the view's. */
    public void a() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
