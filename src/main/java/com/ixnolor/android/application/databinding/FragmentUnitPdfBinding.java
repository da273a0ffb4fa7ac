/*
 * Binds the PDF unit layout: bind finds the spinner inside the given root and wraps both views,
 * and getRoot returns the root frame typed as FrameLayout.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/** View binding of the PDF unit page (fragment_unit_pdf): the frame the PDF view goes in and its spinner. */
public final class FragmentUnitPdfBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressSpinner;

    public FragmentUnitPdfBinding(FrameLayout root, ProgressBar progressSpinner) {
        this.root = root;
        this.progressSpinner = progressSpinner;
    }

    public static FragmentUnitPdfBinding bind(View view) {
        // The spinner is searched for among the root's children; if it is absent, the thrown error
        // names the missing id's resource.
        ProgressBar spinner = ViewBindings.findChildViewById(view, R.id.progress_spinner);
        if (spinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_spinner)));
        }
        // The root itself must be a FrameLayout, or this cast throws.
        return new FragmentUnitPdfBinding((FrameLayout) view, spinner);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
