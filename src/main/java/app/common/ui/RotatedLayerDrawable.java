/*
 * Wraps layer drawing in a canvas rotation of a fixed 180 degrees, with the pivot taken from
 * boundsSource's bounds at each draw.
 */
package app.common.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * LayerDrawable that draws its layers rotated around the center of another drawable's bounds.
 */
public final class RotatedLayerDrawable extends LayerDrawable {
    public final Drawable boundsSource;
    public final float angle;

    public RotatedLayerDrawable(Drawable[] layers, Drawable boundsSource) {
        super(layers);
        this.boundsSource = boundsSource;
        this.angle = 180f;
    }

    @Override
    public void draw(Canvas canvas) {
        // The save and restore calls bracket the rotation, so it applies only to these layers and
        // the canvas is left unrotated for later drawing.
        canvas.save();
        // The pivot is half the width and height, measured from the canvas origin rather than from
        // the bounds' left and top; for example, bounds of 100 by 40 give (50, 20).
        float pivotX = boundsSource.getBounds().width() / 2f;
        float pivotY = boundsSource.getBounds().height() / 2f;
        canvas.rotate(this.angle, pivotX, pivotY);
        super.draw(canvas);
        canvas.restore();
    }
}
