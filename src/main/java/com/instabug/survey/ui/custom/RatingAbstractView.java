/*
 * Draws five stars as a rating bar and turns a tap into a rating. onSizeChanged sizes the stars
 * from the view's bounds and fills K and c0. onDraw paints each star from K, F and b0 using the
 * current rating. onTouchEvent matches the tap against c0 and rates through c, and only c tells
 * the listener. Until the first layout K and c0 are unset, so nothing is drawn and taps do
 * nothing.
 */
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.instabug.InstabugState2;

/**
 * The rating question's bar: five stars in a row; tapping a star rates 1 to 5 (the chosen stars
 * drawn in the primary colour) and tells the listener.
 */
public abstract class RatingAbstractView extends View {
    private static final int STARS = 5;

    /** Each star's bounds, filled as they are described; index + 1 is the star's rating. */
    public final Rect[] c0 = new Rect[STARS];
    /** The area the stars are drawn in, null until the view is laid out. */
    public RectF K;
    /** The gap between two stars. */
    public float b0;
    /** A star's size. */
    public float F;

    private float rating;
    private c_2 listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public RatingAbstractView(Context context) {
        this(context, null);
    }

    public RatingAbstractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between stars is 8 density-independent pixels.
        b0 = 8 * getResources().getDisplayMetrics().density;
    }

    public float getRating() {
        return rating;
    }

    /** Sets the rating; the listener is told when the user chose it. */
    public void c(float rating, boolean fromUser) {
        // There is no range check: the value is kept as given, and onDraw fills only its whole
        // part.
        this.rating = rating;
        invalidate();
        if (fromUser && listener != null) {
            listener.r(rating);
        }
    }

    public void setOnRatingBarChangeListener(c_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A star is as wide as the row allows after the four gaps, but no taller than the view and
        // never negative. For example, width 500, height 80 and density 2 give b0 = 16 and (500 -
        // 64) / 5 = 87.2, so F is 80; the row is then 464 wide, starting at left 18 and top 0.
        F = Math.max(0f, Math.min(height, (width - b0 * (STARS - 1)) / STARS));
        float rowWidth = F * STARS + b0 * (STARS - 1);
        float left = (width - rowWidth) / 2;
        float top = (height - F) / 2;
        K = new RectF(left, top, left + rowWidth, top + F);
        for (int i = 0; i < STARS; i++) {
            float starLeft = left + (F + b0) * i;
            // The bounds are truncated to ints for Rect.contains. They use the same step F + b0 as
            // onDraw, so a tap lands on the star drawn there.
            c0[i] = new Rect((int) starLeft, (int) top, (int) (starLeft + F), (int) (top + F));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (K == null) {
            return;
        }
        int primary = InstabugState2.getInstance().primaryColor;
        for (int i = 0; i < STARS; i++) {
            float left = K.left + (F + b0) * i;
            // Only whole stars fill: rating 3.5 casts to 3, so stars 0 to 2 are filled and the
            // rest are outlined.
            boolean chosen = i < (int) rating;
            paint.setStyle(chosen ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(chosen ? primary : Color.LTGRAY);
            drawStar(canvas, left + F / 2, K.top + F / 2, F / 2);
        }
    }

    private void drawStar(Canvas canvas, float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        star.reset();
        for (int point = 0; point < 10; point++) {
            // Ten points 36 degrees apart, starting straight up, alternate between the outer
            // radius and an inner one at 0.4 of it, which traces a five-pointed star.
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float radius = point % 2 == 0 ? outer : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        canvas.drawPath(star, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < STARS; i++) {
                Rect bounds = c0[i];
                if (bounds != null && bounds.contains((int) event.getX(), (int) event.getY())) {
                    c(i + 1, true);
                    performClick();
                    break;
                }
            }
        }
        // Every event is consumed so that ACTION_UP reaches this view after ACTION_DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
