/*
 * Holds a layout's ConstraintLayout root together with its Button and TextView, built from views
 * the caller has already found, and returns that root through the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button button;

    public final TextView textView;

    public ButtonTextBinding(
            ConstraintLayout rootView,
            Button button,
            TextView textView
    ) {
        this.root = rootView;
        this.button = button;
        this.textView = textView;
    }


    @Override
    public View getRoot() {
        return root;
    }

}
