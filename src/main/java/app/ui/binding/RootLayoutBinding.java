/*
 * Wraps a ConstraintLayout that has no bound children. bind only casts the given view and returns
 * it in a new binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;


    public RootLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static RootLayoutBinding bind(View view) {
        // No child views are looked up, and the cast throws ClassCastException when view is not a
        // ConstraintLayout.
        return new RootLayoutBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }

}
