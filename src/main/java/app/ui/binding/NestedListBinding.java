/*
 * Pairs a frame root and an inner frame container with the binding of an included attachment row,
 * so one object reaches both levels of the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a frame layout that includes an {@link AttachmentItemBinding} layout.
 */
@SuppressWarnings("unused")
public final class NestedListBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer frame, not the root of nestedItem; use nestedItem.getRoot() to reach
        // the included row.
        return root;
    }
    @NonNull public final FrameLayout root;

    @NonNull public final FrameLayout container;

    @NonNull public final AttachmentItemBinding nestedItem;

    public NestedListBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout nestedContainer,
            @NonNull AttachmentItemBinding nestedItemLayout)
    {
        this.root = rootView;
        this.container = nestedContainer;
        this.nestedItem = nestedItemLayout;
    }
}
