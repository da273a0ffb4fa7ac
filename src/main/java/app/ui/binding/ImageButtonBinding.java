/*
 * Holds the root ConstraintLayout, an image button and a frame container of one layout. It has no
 * inflate or bind method, so callers must pass views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with an image button and a frame container.
 */
@SuppressWarnings("unused")
public final class ImageButtonBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageButton actionButton;

    @NonNull public final FrameLayout container;

    public ImageButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton actionButton,
            @NonNull FrameLayout iconContainer)
    {
        this.root = rootView;
        this.actionButton = actionButton;
        // The iconContainer argument is stored under the name container.
        this.container = iconContainer;
    }
}
