package com.ixnolor.android.core.application.util;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid layout (one column until its span count is set) that runs no predictive item animations. */
public class GridLayoutManagerWithoutPredictiveAnimations extends GridLayoutManager {

    public GridLayoutManagerWithoutPredictiveAnimations() {
        super(null, 1);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
