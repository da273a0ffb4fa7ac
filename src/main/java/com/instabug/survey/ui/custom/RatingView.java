package com.instabug.survey.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The star rating bar as the rating question's layout places it. */
public class RatingView extends RatingAbstractView {
    public RatingView(Context context) {
        super(context);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
