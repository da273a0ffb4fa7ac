/*
 * Keeps references to the views of a header layout in one of two shapes and reports the matching
 * root through getRoot. Variant 0 receives spaces and a group where variant 1 receives image and
 * text views, so several fields are typed only as View and hold different classes per variant.
 * container is the root in both cases. In variant 1 it is a CardView, which the FrameLayout field
 * can hold because CardView extends FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two layouts. {@link #variant} tells which constructor was used;
 * both are rooted at {@link #container}, which is a card view in variant 1.
 */
@SuppressWarnings("unused")
public final class CardHeaderBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return container;
            default:
                // The cast succeeds because variant 1 is set only by the constructor that takes a
                // CardView; a new variant with a plain frame root would need its own case to avoid
                // a ClassCastException.
                return (CardView) container;
        }
    }

    public final int variant;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView dividerLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textLeft;
    /**
     * Holds a Space in variant 0 and a TextView in variant 1.
     */
    @NonNull
    public final View textCenter;
    @NonNull
    public final View textRight;

    public CardHeaderBinding(
            @NonNull FrameLayout rootView,
            @NonNull Space dividerRight,
            @NonNull View imageLeft,
            @NonNull View textRight,
            @NonNull Group textSubtitle,
            @NonNull ImageView dividerLeft,
            @NonNull ImageView imageRight,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Space textCenter,
            @NonNull TextView textLeft)
    {
        // The two constructors take their parameters in different orders, and several share a type
        // (two Spaces, two plain Views), so swapped arguments compile without error; each call
        // must follow its own constructor's order exactly.
        this.variant = 0;
        this.container = rootView;
        this.dividerRight = dividerRight;
        this.imageLeft = imageLeft;
        this.textRight = textRight;
        this.textSubtitle = textSubtitle;
        this.dividerLeft = dividerLeft;
        this.imageRight = imageRight;
        this.constraintLayout = constraintLayout;
        this.textCenter = textCenter;
        this.textLeft = textLeft;
    }

    public CardHeaderBinding(
            @NonNull CardView rootView,
            @NonNull ImageView dividerLeft,
            @NonNull ImageView imageRight,
            @NonNull ImageView dividerRight,
            @NonNull View imageLeft,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textLeft,
            @NonNull TextView textCenter,
            @NonNull TextView textRight,
            @NonNull TextView textSubtitle)
    {
        this.variant = 1;
        this.container = rootView;
        this.dividerLeft = dividerLeft;
        this.imageRight = imageRight;
        this.dividerRight = dividerRight;
        this.imageLeft = imageLeft;
        this.constraintLayout = constraintLayout;
        this.textLeft = textLeft;
        this.textCenter = textCenter;
        this.textRight = textRight;
        this.textSubtitle = textSubtitle;
    }

    @NonNull
    public final View dividerRight;

    @NonNull
    public final View imageLeft;

    /**
     * Holds a constraint-layout Group in variant 0 and a TextView in variant 1, so callers must
     * check variant before casting it.
     */
    @NonNull
    public final View textSubtitle;
}
