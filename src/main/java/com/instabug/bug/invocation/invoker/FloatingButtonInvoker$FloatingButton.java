package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.widget.ImageButton;

/**
 * The button the floating-button invoker shows over the activity. e and f are its left and top
 * on the screen; both stay 0 until it is placed.
 */
public class FloatingButtonInvoker$FloatingButton extends ImageButton {
    public float e;
    public float f;

    public FloatingButtonInvoker$FloatingButton(Context context) {
        super(context);
    }
}
