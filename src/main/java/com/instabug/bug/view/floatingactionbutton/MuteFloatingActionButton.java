package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The small microphone button beside the screen recording button. Q is its flag: h() clears it
 * and i() sets it, each redrawing the button (a crossed-out microphone while Q is set); the
 * controller and the click handler pick which to call.
 */
public class MuteFloatingActionButton extends View {

    public boolean Q;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MuteFloatingActionButton(Context context) {
        super(context);
        setClickable(true);
    }

    public void h() {
        Q = false;
        invalidate();
    }

    public void i() {
        Q = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius / 3f, paint);
        if (Q) {
            paint.setStrokeWidth(radius / 8f);
            canvas.drawLine(getWidth() / 2f - radius / 2f, getHeight() / 2f - radius / 2f, getWidth() / 2f + radius / 2f, getHeight() / 2f + radius / 2f, paint);
        }
    }
}
