/*
 * Interpolates one morphing property, chosen by kind: 0 for floats, 1 for shapes, 2 for text, 3
 * for drawables and any other kind for sizes. Numbers blend linearly as start - (start - end) *
 * fraction, which gives start at 0 and end at 1. Text and drawables do not blend; they only
 * switch.
 */
package app.morph;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Size;

import androidx.fragment.app.y_2;

public final class StyleEvaluator implements TypeEvaluator {
    public final int kind;

    public StyleEvaluator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                Float endFloat = (Float) endValue;
                // startValue is unboxed here, so it must be non-null. Example: start 1, end 0.5
                // and fraction 0.5 give 0.75.
                float startFloat = (Float) startValue;
                kr.c_2.n(endFloat, "endValue");

                return startFloat - ((startFloat - endFloat) * fraction);
            case 1:
                MorphShape startShape = (MorphShape) startValue;
                MorphShape endShape = (MorphShape) endValue;

                int startRadius = startShape.cornerRadius;
                // The radius is truncated to int and the result takes the type of the end shape.
                // Example: RectShape 0 to CircleShape 100 at fraction 0.25 gives CircleShape(25).
                // Any other MorphShape subclass throws y_2.
                float interpolatedRadius = startRadius - ((startRadius - endShape.cornerRadius) * fraction);

                MorphShape morphShape;
                if (endShape instanceof CircleShape) {
                    morphShape = new CircleShape((int) interpolatedRadius);
                } else if (endShape instanceof RectShape) {
                    morphShape = new RectShape((int) interpolatedRadius);
                } else {
                    throw new y_2(12, 0);
                }

                return morphShape;
            case 2:
                CharSequence startText = (CharSequence) startValue;
                CharSequence endText = (CharSequence) endValue;

                // Text does not blend: the start text at 0, the end text at 1, nothing in between
                if (fraction == 0.0f) {
                    return startText;
                }

                return fraction == 1.0f ? endText : "";
            case 3:
                Drawable startDrawable = (Drawable) startValue;
                Drawable endDrawable = (Drawable) endValue;

                if (fraction == 0.0f) {
                    return startDrawable;
                }

                // Between the ends there is no drawable, and the end value itself becomes null
                // when kr.c_2.f matches it with EMPTY_ICON.
                return fraction == 1.0f && !kr.c_2.f(endDrawable, MorphViewsKt.EMPTY_ICON) ? endDrawable : null;
            default:
                Size startSize = (Size) startValue;
                Size endSize = (Size) endValue;

                // Each axis blends on its own and is truncated. Example: 100x40 to 200x40 at
                // fraction 0.5 gives 150x40.
                return new Size((int) (startSize.getWidth() - ((startSize.getWidth() - endSize.getWidth()) * fraction)), (int) (startSize.getHeight() - ((startSize.getHeight() - endSize.getHeight()) * fraction)));
        }
    }

}
