/*
 * Pairs a FrameLayout root with the ProgressBar it contains and returns the FrameLayout as the
 * binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class FrameProgressBinding implements ViewBinding {

    public final FrameLayout root;

    public final ProgressBar progressBar;

    public FrameProgressBinding(FrameLayout root,
            ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
