/*
 * Holds the root, an icon, a title and two side views of a row layout, with the layout variant
 * supplied by the caller rather than fixed by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by several row layouts; the caller passes the variant.
 * All variants are rooted at {@link #root}.
 */
@SuppressWarnings("unused")
public final class ItemRowBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        // Every value of variant, including ones no layout uses, returns root, because the switch
        // has only a default branch.
        switch (variant) {
            default:
                return root;
        }
    }
    public final int variant;
    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView iconView;
    @NonNull public final View leftView;
    @NonNull public final View rightView;
    @NonNull public final TextView titleText;

    public ItemRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View leftView,
            @NonNull ImageView iconView,
            @NonNull View rightView,
            @NonNull TextView titleText,
            int variant)
    {
        // Stored as given with no range check; nothing in this class reads it except getRoot,
        // which ignores it.
        this.variant = variant;
        this.root = rootView;
        this.leftView = leftView;
        this.iconView = iconView;
        this.rightView = rightView;
        this.titleText = titleText;
    }
}
