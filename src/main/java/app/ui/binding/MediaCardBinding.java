/*
 * Binds several media-card layouts through one class. Each constructor sets variant and places
 * widgets of different types in the same View fields. getRoot returns cardView for variant 0 and
 * the ConstraintLayout root for every other variant. The static bind method builds a variant 0
 * binding for a course unit row with findViewById, then fills the three extra non-final fields
 * only that row has. Callers must read the fields according to the variant, because the same field
 * holds different widgets in different variants.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.view.SeekView;
import com.ixnolor.android.core.application.util.view.WaveformView;
import androidx.viewbinding.ViewBinding;
import com.engineeringacademy.android.R;

public final class MediaCardBinding implements ViewBinding {

    /**
     * The field is typed View because it holds a CardView in variants 0, 2 and 3 but an ImageView
     * in variant 1.
     */
    public final View cardView;

    public final ImageView imageView;

    public final View label;

    public final View durationView;

    public final View heroImage;

    /**
     * This is a ConstraintLayout in every variant and the root for every variant except 0.
     */
    public final ConstraintLayout root;

    public final View seekView;

    public final View titleView;

    public final View indicator;

    // Selects whether the card or the constraint layout is the root view
    public final int variant;

    // Only a course unit row (item_unit) has these three.
    public View sectionDivider;

    public View downloadAnimation;

    public View imageAvailableOffline;

    /** Binds a course unit row (item_unit), a variant 0 card. */
    public static MediaCardBinding bind(View view) {
        // The variant 0 constructor takes cardView, root, heroImage, imageView, label, indicator,
        // titleView, seekView and durationView in that order. So here the status image goes to
        // heroImage, the subtitle to label, the download progress to indicator, text_unit_title to
        // seekView and the duration to durationView, while imageView and titleView stay null. No
        // lookup result is checked, so a view that is missing only leaves its field null.
        MediaCardBinding binding = new MediaCardBinding((CardView) view, (ConstraintLayout) view.findViewById(R.id.unit_row),
                (ShapeableImageView) view.findViewById(R.id.image_unit_status), null, (TextView) view.findViewById(R.id.text_unit_subtitle),
                (ProgressBar) view.findViewById(R.id.progress_unit_download), null, (TextView) view.findViewById(R.id.text_unit_title),
                (TextView) view.findViewById(R.id.text_unit_duration));
        // These fields are set after construction, so bindings made directly through a constructor
        // leave all three null.
        binding.sectionDivider = view.findViewById(R.id.unit_section_divider);
        binding.downloadAnimation = view.findViewById(R.id.image_unit_download);
        binding.imageAvailableOffline = view.findViewById(R.id.image_unit_offline);
        return binding;
    }

    public MediaCardBinding(
            ConstraintLayout root,
            CardView cardView,
            AppCompatImageView heroImage,
            AppCompatImageView imageView,
            AppCompatImageView label,
            SeekView seekView,
            AppCompatTextView titleView,
            AppCompatTextView durationView,
            WaveformView indicator
    ) {
        // In variant 3 the card is a child of the ConstraintLayout root. seekView holds a SeekView
        // and indicator holds a WaveformView.
        this.variant = 3;

        this.root = root;
        this.cardView = cardView;
        this.heroImage = heroImage;
        this.imageView = imageView;
        this.label = label;
        this.seekView = seekView;
        this.titleView = titleView;
        this.durationView = durationView;
        this.indicator = indicator;
    }

    public MediaCardBinding(
            ConstraintLayout root,
            ImageView imageView,
            ImageView cardView,
            ImageView heroImage,
            View durationView,
            ProgressBar indicator,
            View titleView,
            TextView label,
            TextView seekView
    ) {
        // In variant 1 cardView, heroImage and imageView all hold ImageViews, so code that needs a
        // CardView from cardView must check variant first.
        this.variant = 1;

        this.root = root;
        this.imageView = imageView;
        this.cardView = cardView;
        this.heroImage = heroImage;
        this.durationView = durationView;
        this.indicator = indicator;
        this.titleView = titleView;
        this.label = label;
        this.seekView = seekView;
    }

    public MediaCardBinding(ConstraintLayout root,
            ImageView imageView,
            CardView cardView,
            TextView label,
            CardView heroImage,
            CardView seekView,
            CardView durationView,
            CardView indicator,
            CardView titleView) {
        // In variant 2 six fields hold CardViews, and label is the only TextView.
        this.variant = 2;

        this.root = root;
        this.imageView = imageView;
        this.cardView = cardView;
        this.label = label;
        this.heroImage = heroImage;
        this.seekView = seekView;
        this.durationView = durationView;
        this.indicator = indicator;
        this.titleView = titleView;
    }

    public MediaCardBinding(
            CardView cardView,
            ConstraintLayout root,
            ShapeableImageView heroImage,
            ImageView imageView,
            TextView label,
            ProgressBar indicator,
            AppCompatTextView titleView,
            TextView seekView,
            TextView durationView
    ) {
        // In variant 0 the card is the outer view and getRoot returns it, while root is the
        // ConstraintLayout inside it.
        this.variant = 0;

        this.cardView = cardView;
        this.root = root;
        this.heroImage = heroImage;
        this.imageView = imageView;
        this.label = label;
        this.indicator = indicator;
        this.titleView = titleView;
        this.seekView = seekView;
        this.durationView = durationView;
    }


    @Override
    public View getRoot() {
        View root;
        // Variant 0 returns cardView. Variants 1, 2, 3 and any other value return root. The casts
        // restate the types each variant expects.
        switch (variant) {
            case 0:
                root = (CardView) this.cardView;
                break;
            case 1:
                root = (ConstraintLayout) this.root;
                break;
            case 2:
                root = (ConstraintLayout) this.root;
                break;
            default:
                root = (ConstraintLayout) this.root;
        }
        return root;
    }

}
