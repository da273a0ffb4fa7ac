/*
 * Draws a dark gray disc filling the view's smaller side, with a white square at its center; it
 * keeps no state and is only made clickable.
 */
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** The small button beside the screen recording button that stops the recording: a round button with a square. */
public class StopFloatingActionButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StopFloatingActionButton(Context context) {
        super(context);
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(Color.WHITE);
        // Half the square's side is a third of the radius; a 90 px view has radius 45 and a 30 px
        // square.
        float half = radius / 3f;
        canvas.drawRect(getWidth() / 2f - half, getHeight() / 2f - half, getWidth() / 2f + half, getHeight() / 2f + half, paint);
    }
}
