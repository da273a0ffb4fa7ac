package app.question.ui;

import android.view.View;

import functions.ErrorMapper;

/**
 * A click listener that forwards the clicked view to a callback.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only stored; onClick never reads it.
     */
    public final int variant;

    // the listener instance to use when this component is clicked
    public final ErrorMapper listener;

    /**
     * Create a listener including the target callback.
     *
     * @param variant the listener variant
     * @param listener the listener to use
     */
    public ActionClickListener(final int variant, final ErrorMapper listener) {
        this.variant = variant;
        this.listener = listener;
    }

    /**
     * Forward the click event to the callback; every variant does the same.
     *
     * @param view the component that was clicked
     */
    @Override public final void onClick(final View view) {
        // The clicked view is the callback's argument. listener must be non-null or every click
        // throws.
        listener.invoke(view);
    }
}
