/*
 * Bundles the views of a button panel behind ViewBinding. Two constructors fill the same six
 * fields from differently shaped layouts, and the constructor used fixes variant. getRoot switches
 * on variant to choose which stored view is returned as the root. Fields are typed broadly, so the
 * same field can hold a different widget class in each variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnolor.android.core.application.util.view.MaxWidthFrameLayout;

/**
 * Binding shared by several button layouts. {@link #variant} selects the root:
 * 0 is a linear layout, 1 a max-width frame, any other value a constraint layout.
 */
@SuppressWarnings("unused")
public final class ButtonPanelBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        // Each case casts to the class the matching constructor stored: variant 1 returns
        // leftFrame, which that constructor fills with a MaxWidthFrameLayout, and variant 2 falls
        // to default and returns root, a ConstraintLayout there.
        switch (variant) {
            case 0: return (LinearLayout) root;
            case 1: return (MaxWidthFrameLayout) leftFrame;
            default: return (ConstraintLayout) root;
        }
    }
    public final int variant;
    /**
     * Typed ViewGroup because it holds a ConstraintLayout in variant 2 and a LinearLayout in
     * variant 1.
     */
    public final ViewGroup root;

    @NonNull public final Button primaryButton;

    public ButtonPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button primaryButton,
            @NonNull ImageView leftFrame,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView rightFrame)
    {
        this.variant = 2;
        this.root = root;
        this.primaryButton = primaryButton;
        this.leftFrame = leftFrame;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.rightFrame = rightFrame;
    }

    public ButtonPanelBinding(
            @NonNull MaxWidthFrameLayout leftFrame,
            @NonNull MaxWidthFrameLayout rightFrame,
            @NonNull LinearLayout root,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull Button tertiaryButton)
    {
        this.variant = 1;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.root = root;
        this.primaryButton = primaryButton;
        // The secondary and tertiary buttons are kept in contentLayout and titleText, so callers
        // reach them through those fields; titleText can hold a Button because Button extends
        // TextView.
        this.contentLayout = secondaryButton;
        this.titleText = tertiaryButton;
    }

    @NonNull public final View leftFrame;

    @NonNull public final View rightFrame;

    @NonNull public final View contentLayout;

    @NonNull public final TextView titleText;
}
