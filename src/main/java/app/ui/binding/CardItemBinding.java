/*
 * Holds the views of a card item laid out in one of two ways and picks the root from variant.
 * Variant 0 is built around a CardView root. Variant 1 is built around a ConstraintLayout root,
 * where the cardView, imageBottom, content and spaceBottom slots hold a Barrier, two Groups and a
 * Space instead. Those four fields are therefore typed View, and code that uses them must know the
 * variant before casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two card item layouts. {@link #variant} tells which constructor
 * was used and so which view is the root.
 */
@SuppressWarnings("unused")
public final class CardItemBinding implements ViewBinding {

    /**
     * Either 0 or 1, fixed by the constructor that ran; getRoot depends on it.
     */
    public final int variant;
    @NonNull public final View cardView;
    @NonNull public final ImageView imageLeft;
    @NonNull public final ImageView imageCenter;
    @NonNull public final ImageView imageRight;
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Any View in variant 0, a Group in variant 1.
     */
    @NonNull public final View content;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView infoText;
    @NonNull public final ImageView thumbnail;
    /**
     * A TextView in variant 0 and a Space in variant 1.
     */
    @NonNull public final View spaceBottom;
    @NonNull public final View imageBottom;

    /**
     * Variant 0: the card view is the root.
     */
    public CardItemBinding(@NonNull CardView cardView,
                @NonNull ImageView imageLeft,
                @NonNull ImageView imageCenter,
                @NonNull ImageView imageRight,
                @NonNull ConstraintLayout contentLayout,
                @NonNull View content,
                @NonNull TextView titleText,
                @NonNull TextView subtitleText,
                @NonNull TextView infoText,
                @NonNull ImageView thumbnail,
                @NonNull TextView spaceBottom,
                @NonNull ImageView imageBottom
    ) {
        // The parameter order differs between the two constructors. In variant 0, imageLeft,
        // imageCenter, imageRight, thumbnail and imageBottom are all ImageViews, so swapped
        // arguments compile without error.
        this.variant = 0;
        this.cardView = cardView;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.contentLayout = contentLayout;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.thumbnail = thumbnail;
        this.spaceBottom = spaceBottom;
        this.imageBottom = imageBottom;
    }

    /**
     * Variant 1: the constraint layout is the root.
     */
    public CardItemBinding(@NonNull ConstraintLayout contentLayout,
                @NonNull Barrier cardView,
                @NonNull Group imageBottom,
                @NonNull Group content,
                @NonNull ImageView imageLeft,
                @NonNull ImageView imageCenter,
                @NonNull ImageView imageRight,
                @NonNull ImageView thumbnail,
                @NonNull Space spaceBottom,
                @NonNull TextView titleText,
                @NonNull TextView subtitleText,
                @NonNull TextView infoText
    ) {
        this.variant = 1;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.imageBottom = imageBottom;
        this.content = content;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.thumbnail = thumbnail;
        this.spaceBottom = spaceBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 casts cardView back to CardView, which holds because only the variant-0
        // constructor sets 0 and it takes a CardView. Every other value returns contentLayout, the
        // root passed first to the variant-1 constructor.
        switch (variant) {
            case 0:
                return (CardView) cardView;
            default:
                return contentLayout;
        }
    }
}
