/*
 * Stores seven views of several card-style layouts in View and ViewGroup fields, so one binding
 * class can serve layouts whose widgets differ in type. The int variant is fixed by the
 * constructor used and tells getRoot which concrete type root has. The general constructor takes
 * variant from the caller, while the two typed constructors set 0 and 1. getRoot casts root to the
 * type its variant implies, so a root of any other type makes it throw ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class CardVariantBinding implements ViewBinding {

    public final View primaryButton;

    public final View secondaryButton;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final ViewGroup container;

    public final View root;

    // Selects the layout type the root view is cast to
    public final int variant;


    /**
     * The caller chooses variant and must match it to root's real type for getRoot's cast: for
     * example 3 needs a LinearLayout, 2 accepts any View, and every value above 3 needs a
     * MaxWidthFrameLayout.
     */
    public CardVariantBinding(View root, ViewGroup container, Button primaryButton, Button secondaryButton,
            View firstView, View secondView, View thirdView, int variant) {
        this.variant = variant;

        this.root = root;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public CardVariantBinding(ConstraintLayout root, AppCompatImageView primaryButton,
            ImageButton thirdView, AppCompatImageView secondaryButton, ConstraintLayout container,
            AppCompatImageView firstView, AppCompatImageView secondView) {
        // Variant 0 has a ConstraintLayout as both root and container. The parameters come in a
        // different order from the fields, so thirdView receives the ImageButton passed third, not
        // the seventh argument.
        this.variant = 0;

        this.root = root;
        this.primaryButton = primaryButton;
        this.thirdView = thirdView;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Variant 1: root is the CardView and container the ConstraintLayout inside it (as the account rows read them).
     */
    public CardVariantBinding(CardView root, ConstraintLayout container, TextView secondaryButton,
            Barrier firstView, ImageView secondView, AppCompatImageView primaryButton,
            TextView thirdView) {
        // In this variant firstView holds a Barrier, a ConstraintLayout helper rather than drawn
        // content, and primaryButton holds an image view rather than a button.
        this.variant = 1;

        this.container = container;
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.primaryButton = primaryButton;
        this.thirdView = thirdView;
    }






    @Override
    public View getRoot() {
        View root;
        // Every variant returns the root field.
        switch (variant) {
            case 0:
                root = (ConstraintLayout) this.root;
                break;
            case 1:
                root = (CardView) this.root;
                break;
            // Case 2 has no cast, so this variant accepts a root of any View type.
            case 2:
                root = this.root;
                break;
            case 3:
                root = (LinearLayout) this.root;
                break;
            // Any variant outside 0 to 3, negative values included, expects a MaxWidthFrameLayout
            // here.
            default:
                root = (MaxWidthFrameLayout) this.root;
        }
        return root;
    }

}
