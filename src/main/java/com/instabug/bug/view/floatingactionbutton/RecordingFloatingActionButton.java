/*
 * A round view drawn red while its state is RECORDING and dark gray otherwise; during a recording
 * it centers the time text from h() on the circle when that text is marked shown.
 * setRecordingState also sets the view's selected flag to match, and each setter calls invalidate
 * so onDraw repaints with the new values.
 */
package com.instabug.bug.view.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The screen recording button: a round button that shows, while a recording runs, the time text
 * its controller hands it.
 */
public class RecordingFloatingActionButton extends View {

    /** Whether a recording runs. */
    public enum b_2 {
        RECORDING,
        STOPPED
    }

    /**
     * Starts STOPPED, so a new button is gray and shows no text.
     */
    public b_2 recordingState = b_2.STOPPED;
    public String text = "";
    public boolean textShown;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordingFloatingActionButton(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public void setRecordingState(b_2 state) {
        recordingState = state;
        setSelected(state == b_2.RECORDING);
        invalidate();
    }

    /** Sets the time text and whether it is shown. */
    public void h(String text, boolean shown) {
        this.text = text;
        this.textShown = shown;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        circlePaint.setColor(recordingState == b_2.RECORDING ? Color.RED : Color.DKGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // All three must hold: stopping hides the text without clearing it, and a null text is
        // skipped rather than drawn.
        if (recordingState == b_2.RECORDING && textShown && text != null) {
            textPaint.setTextSize(radius / 2f);
            // The baseline moves down by half of the ascent plus descent, with ascent negative,
            // which centers the glyphs vertically; for ascent -30 and descent 8 it sits 11 px
            // below the center.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
