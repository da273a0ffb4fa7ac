/*
 * Stores a container and three child views in generic fields, so one class can bind both
 * FrameLayout-based and ConstraintLayout-based layouts. variant records which layout type was
 * used: the typed constructors set 2 and 1, and the general constructor takes it from the caller.
 * getRoot and toConstraintLayout cast container to the type that variant implies.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameVariantBinding implements ViewBinding {

    public final ViewGroup container;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    // Selects the layout type the root view is cast to
    public final int variant;

    /**
     * The caller's variant must match container's type: 0 or 1 needs a ConstraintLayout, and any
     * other value needs a FrameLayout.
     */
    public FrameVariantBinding(ViewGroup container, View firstView, View secondView,
            View thirdView, int variant) {
        this.variant = variant;

        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // FrameLayout
    public FrameVariantBinding(FrameLayout container, View firstView, ProgressBar thirdView, TextView secondView) {
        // The FrameLayout layout takes its arguments in the order firstView, thirdView,
        // secondView, and the progress bar ends up in thirdView.
        this.variant = 2;

        this.container = container;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
    }

    // ConstraintLayout
    public FrameVariantBinding(ConstraintLayout container, TextView secondView,
            TextView firstView, ConstraintLayout thirdView) {
        // The ConstraintLayout layout takes secondView before firstView, and thirdView holds a
        // nested ConstraintLayout.
        this.variant = 1;

        this.container = container;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
    }


    @Override
    public View getRoot() {
        ViewGroup container = this.container;
        int variant = this.variant;
        // Variants 0 and 1 return container as a ConstraintLayout. Variant 2 and every other
        // value, negatives included, cast it to FrameLayout.
        switch (variant) {
            case 0:
                return toConstraintLayout();
            case 1:
                return toConstraintLayout();
            case 2:
                return (FrameLayout) container;
            default:
                return (FrameLayout) container;
        }
    }


    /**
     * Both branches cast the same field, so variant has no effect here. The method throws
     * ClassCastException whenever container is not a ConstraintLayout, for example on a binding
     * built by the FrameLayout constructor.
     */
    public ConstraintLayout toConstraintLayout() {
        View root;
        switch (variant) {
            case 0:
                root = (ConstraintLayout) this.container;
                break;
            default:
                root = (ConstraintLayout) this.container;
        }
        return (ConstraintLayout) root;
    }

}
