// Stands in for the reporting SDK's feature-requests ripple view: a view redrawn while its ripple runs; T is read to load the class first.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IbFrRippleView extends View {
    public static final int T = 0;

    public IbFrRippleView(Context context) {
        super(context);
    }

    public IbFrRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
