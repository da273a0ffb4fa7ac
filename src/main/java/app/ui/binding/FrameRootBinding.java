/*
 * Wraps a single FrameLayout that has no bound children and returns it as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRootBinding implements ViewBinding {

    public final FrameLayout root;


    public FrameRootBinding(FrameLayout root
    ) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
