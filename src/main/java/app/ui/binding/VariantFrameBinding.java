/*
 * Stores a container and one child view for several layouts, with a caller-supplied variant that
 * picks the root type. getRoot returns container as a LinearLayout for variant 1 and sends every
 * other variant through toFrameLayout, which always casts container to FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class VariantFrameBinding implements ViewBinding {

    public final ViewGroup container;

    public final View view;

    // Selects the layout type the root view is cast to
    public final int variant;

    public VariantFrameBinding(int variant, View view, ViewGroup container) {
        // The caller must pass 1 only with a LinearLayout container and any other value only with
        // a FrameLayout container.
        this.variant = variant;

        this.container = container;
        this.view = view;
    }




    @Override
    public View getRoot() {
        View root;
        // Only variant 1 expects a LinearLayout. Every other value, including negatives and
        // numbers above 6, goes through toFrameLayout.
        switch (variant) {
            case 0:
                root = toFrameLayout();
                break;
            case 1:
                root = (LinearLayout) this.container;
                break;
            case 2:
                root = toFrameLayout();
                break;
            case 3:
                root = toFrameLayout();
                break;
            case 4:
                root = toFrameLayout();
                break;
            case 5:
                root = toFrameLayout();
                break;
            case 6:
                root = toFrameLayout();
                break;
            default:
                root = toFrameLayout();
        }
        return root;
    }


    public FrameLayout toFrameLayout() {
        // Every branch casts the same container, so variant makes no difference here. Calling this
        // on a variant 1 binding whose container is a LinearLayout throws ClassCastException.
        View root;
        switch (variant) {
            case 0:
                root = (FrameLayout) this.container;
                break;
            case 2:
                root = (FrameLayout) this.container;
                break;
            case 3:
                root = (FrameLayout) this.container;
                break;
            case 4:
                root = (FrameLayout) this.container;
                break;
            case 5:
                root = (FrameLayout) this.container;
                break;
            case 6:
                root = (FrameLayout) this.container;
                break;
            default:
                root = (FrameLayout) this.container;
        }
        return (FrameLayout) root;
    }

}
