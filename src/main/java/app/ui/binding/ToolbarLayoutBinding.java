/*
 * Holds a layout's ConstraintLayout root, its ToolbarTop and the frame that hosts content. It
 * offers no inflate or bind method, so the caller must pass views already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/**
 * Binding for a layout with a toolbar and a content container.
 */
@SuppressWarnings("unused")
public final class ToolbarLayoutBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull public final ToolbarTop toolbar;

    public ToolbarLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull ToolbarTop toolbar)
    {
        this.root = rootView;
        // The fragmentContainer argument is stored under the name container.
        this.container = fragmentContainer;
        this.toolbar = toolbar;
    }
}
