package com.ixnolor.android.core.application.util.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.feedback.BottomSheet;

/** The container that a screen's layout holds for its bottom sheets; its background is the dimming overlay. */
public class DefaultSheetView extends FrameLayout implements BottomSheet {
    public DefaultSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultSheetView(Context context) {
        this(context, null);
    }

    @Override
    public void setOverlayOpacity(float opacity) {
        setBackgroundColor(Color.argb(Math.round(Math.max(0f, Math.min(1f, opacity)) * 0x99), 0, 0, 0));
    }
}
