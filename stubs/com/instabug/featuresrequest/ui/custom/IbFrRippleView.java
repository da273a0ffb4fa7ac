// Stands in for the reporting SDK's feature-requests ripple view: a view redrawn while its ripple runs; T is read to load the class first.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IbFrRippleView extends View {
    public static final int T = 0;

    public IbFrRippleView(Context context) {
        super(context);
    }

    public IbFrRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the running ripple started, in the view's coordinates. */
    public float rippleX;
    public float rippleY;

    /** Starts a ripple at the event's point and redraws. */
    public void a(MotionEvent event) {
        rippleX = event.getX();
        rippleY = event.getY();
        invalidate();
    }

    /** Hands the touch on as a click, or as a long click when longClick is true. */
    public void b(Boolean longClick) {
        if (longClick) {
            performLongClick();
        } else {
            performClick();
        }
    }
}
