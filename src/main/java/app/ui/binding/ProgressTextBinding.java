/*
 * Holds a ConstraintLayout root with a ProgressBar and a TextView and returns that root as the
 * binding's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressTextBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ProgressBar progressBar;

    public final TextView textView;

    public ProgressTextBinding(
            ConstraintLayout rootView,
            ProgressBar progressBar,
            TextView textView) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    /**
     * Returns the ConstraintLayout stored by the constructor, whichever child views it was given.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
