/*
 * Wraps the try-again row's root view and keeps no binding, as h only sets a click listener on
 * this row.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.OverlayBinding;

public final class TryAgainViewHolder extends w1_2 {
    public TryAgainViewHolder(OverlayBinding overlayBinding) {
        super(overlayBinding.toFrameLayout());
    }
}
