package com.ixnolor.android.core.application.util;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list layout that runs no predictive item animations (its lists change under running diffs). */
public class LinearLayoutManagerWithoutPredictiveAnimations extends LinearLayoutManager {

    public LinearLayoutManagerWithoutPredictiveAnimations() {
        super(null);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
