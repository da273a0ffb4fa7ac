/*
 * Draws the eleven score cells and turns a tap into a score. onSizeChanged cuts the width into the
 * cells kept in C. onDraw paints them using the chosen score e. onTouchEvent finds the tapped cell
 * in C, stores its index through setScore, then tells h. Cells exist only after the first layout,
 * so until then nothing is drawn and taps choose nothing.
 */
package com.instabug.survey.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.instabug.InstabugState2;

/**
 * The NPS question's scale: eleven cells, 0 to 10, side by side; tapping a cell chooses its score (drawn in the
 * primary colour) and tells the listener.
 */
public abstract class NpsAbstractView extends View {
    private static final int CELLS = 11;

    /** Each cell's bounds; the index is the cell's score. */
    public final List<Rect> C = new ArrayList<>();
    /** The view's height. */
    public int L;
    /** The chosen score, -1 while none is. */
    public int e = -1;
    /** Told the score chosen by a tap. */
    public b_2 h;

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NpsAbstractView(Context context) {
        this(context, null);
    }

    public NpsAbstractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is 14 scaled pixels, so it follows the user's font-size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getScore() {
        return e;
    }

    public void setScore(int score) {
        // Any int is stored as given; a value outside 0 to 10 highlights no cell, just as -1 does.
        e = score;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        L = height;
        C.clear();
        // Integer division drops the remainder. For example, width 335 gives cells 30 pixels wide
        // that cover 0 to 330, and a tap in the last 5 pixels selects nothing.
        int cellWidth = width / CELLS;
        for (int i = 0; i < CELLS; i++) {
            C.add(new Rect(i * cellWidth, 0, (i + 1) * cellWidth, height));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int primary = InstabugState2.getInstance().primaryColor;
        for (int i = 0; i < C.size(); i++) {
            Rect cell = C.get(i);
            boolean chosen = i == e;
            cellPaint.setStyle(chosen ? Paint.Style.FILL : Paint.Style.STROKE);
            cellPaint.setColor(chosen ? primary : Color.LTGRAY);
            canvas.drawRect(cell, cellPaint);
            textPaint.setColor(chosen ? Color.WHITE : Color.DKGRAY);
            // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // and centres the digit vertically in the cell.
            canvas.drawText(String.valueOf(i), cell.exactCenterX(), cell.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < C.size(); i++) {
                if (C.get(i).contains((int) event.getX(), (int) event.getY())) {
                    setScore(i);
                    if (h != null) {
                        h.g(i);
                    }
                    performClick();
                    break;
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
        // view so that ACTION_UP arrives.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
