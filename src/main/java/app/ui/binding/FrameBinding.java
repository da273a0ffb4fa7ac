/*
 * Wraps a layout whose root is itself a FrameLayout with no bound children; bind only checks the
 * given view and casts it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout that is a single frame layout.
 */
@SuppressWarnings("unused")
public final class FrameBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final FrameLayout root;

    public FrameBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // A null view throws with the message rootView before the cast runs; a non-null view that
        // is not a FrameLayout throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FrameBinding(((FrameLayout) rootView));
    }
}
