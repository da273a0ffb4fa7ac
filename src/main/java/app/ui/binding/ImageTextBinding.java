/*
 * Holds a ConstraintLayout root with one ImageView and one TextView, plus a variant number
 * supplied by the caller. getRoot returns the ConstraintLayout whatever that number is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public final int variant;


    public ImageTextBinding(
            ConstraintLayout rootView,
            ImageView imageView,
            TextView textView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }


    @Override
    public View getRoot() {
        View root;
        // Case 0 falls through to default, so variant never changes the result and any int is
        // accepted.
        switch (variant) {
            case 0:
            default:
                root = rootView;
        }
        return root;
    }
}
