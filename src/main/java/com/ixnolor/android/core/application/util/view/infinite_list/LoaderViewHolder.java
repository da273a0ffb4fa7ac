/*
 * Holds the loader row's binding so h can reach its progress bar; the binding's toFrameLayout view
 * becomes the holder's root.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.OverlayBinding;

public final class LoaderViewHolder extends w1_2 {

    public final OverlayBinding binding;

    public LoaderViewHolder(OverlayBinding overlayBinding) {
        super(overlayBinding.toFrameLayout());
        this.binding = overlayBinding;
    }
}
