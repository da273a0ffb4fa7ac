package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * Binding for an item with a morphable button; only the root, the button and the title
 * are kept.
 */
@SuppressWarnings("unused")
public final class MorphableItemBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final MorphableButton morphableButton;

    public MorphableItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout layout,
            @NonNull MorphableButton morphableButton,
            @NonNull AppCompatImageView imageSecondary,
            @NonNull View viewBlankDivider,
            @NonNull ShapeableImageView imagePrimary,
            @NonNull AppCompatTextView textMetricValue,
            @NonNull AppCompatTextView textMetricUnit,
            @NonNull AppCompatTextView textTitle,
            @NonNull AppCompatTextView textLabelMorphable,
            @NonNull AppCompatTextView textLabelEnd1,
            @NonNull AppCompatTextView textLabel1,
            @NonNull AppCompatTextView textLabel2,
            @NonNull AppCompatTextView textLabel3,
            @NonNull AppCompatTextView textLabel4,
            @NonNull AppCompatTextView textLabel5)
    {
        this.root = rootView;
        this.morphableButton = morphableButton;
        // textTitle becomes titleText. None of the label or metric text views are kept.
        this.titleText = textTitle;
    }
}
