package com.instabug.survey.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The NPS scale as the NPS question's layout places it. */
public class NpsView extends NpsAbstractView {
    public NpsView(Context context) {
        super(context);
    }

    public NpsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
