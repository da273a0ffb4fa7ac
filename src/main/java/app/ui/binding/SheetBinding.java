/*
 * Serves two layouts with one class: each constructor fills the fields of its own layout and sets
 * every field belonging to the other layout to null. containerVideo is the only field both
 * constructors set. getRoot picks whichever top view is present, and b exposes the header's root
 * directly. Callers must therefore know which constructor built the instance before reading any
 * other field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the course details side overview on tablets (course_overview_tablet): video, image, description and
 * progress; or of the course details sheet's header (sheet_header_course_details): video, title, large or small image
 * and the loading indicator, under root.
 */
public final class SheetBinding implements ViewBinding {
    /**
     * Null when the header constructor was used; a non-null value marks the tablet form for
     * getRoot.
     */
    public final ScrollView rootView;
    public final Barrier barrierTextTop;
    public final FrameLayout containerVideo;
    public final AppCompatImageView image;
    public final AppCompatImageView imageStatus;
    public final AppCompatTextView progressPercentage;
    public final ProgressBar progressbar;
    public final AppCompatTextView textDescription;
    /**
     * Null in the tablet form, so b returns null there too.
     */
    public final ConstraintLayout root;
    public final Flow flowTitle;
    public final AppCompatImageView imageViewLarge;
    public final AppCompatImageView imageViewSmall;
    public final AppCompatImageView loadingIndicatorView;
    public final View spaceTitle;
    public final AppCompatTextView textViewTitle;

    /**
     * Builds the tablet form, leaving root and the six header-only fields null.
     */
    public SheetBinding(ScrollView rootView, Barrier barrierTextTop, FrameLayout containerVideo, AppCompatImageView image,
            AppCompatImageView imageStatus, AppCompatTextView progressPercentage, ProgressBar progressbar, AppCompatTextView textDescription) {
        this.rootView = rootView;
        this.barrierTextTop = barrierTextTop;
        this.containerVideo = containerVideo;
        this.image = image;
        this.imageStatus = imageStatus;
        this.progressPercentage = progressPercentage;
        this.progressbar = progressbar;
        this.textDescription = textDescription;
        this.root = null;
        this.flowTitle = null;
        this.imageViewLarge = null;
        this.imageViewSmall = null;
        this.loadingIndicatorView = null;
        this.spaceTitle = null;
        this.textViewTitle = null;
    }

    /**
     * Builds the header form, leaving rootView and the six tablet-only fields null.
     */
    public SheetBinding(ConstraintLayout root, FrameLayout containerVideo, Flow flowTitle, AppCompatImageView imageViewLarge,
            AppCompatImageView imageViewSmall, AppCompatImageView loadingIndicatorView, View spaceTitle, AppCompatTextView textViewTitle) {
        this.rootView = null;
        this.barrierTextTop = null;
        this.containerVideo = containerVideo;
        this.image = null;
        this.imageStatus = null;
        this.progressPercentage = null;
        this.progressbar = null;
        this.textDescription = null;
        this.root = root;
        this.flowTitle = flowTitle;
        this.imageViewLarge = imageViewLarge;
        this.imageViewSmall = imageViewSmall;
        this.loadingIndicatorView = loadingIndicatorView;
        this.spaceTitle = spaceTitle;
        this.textViewTitle = textViewTitle;
    }

    /** The sheet header's root. */
    public ConstraintLayout b() {
        return root;
    }

    @Override
    public View getRoot() {
        // The tablet form returns its ScrollView; the header form, whose rootView is null, falls
        // through to root. The result is null only if the chosen constructor was given a null
        // root.
        return rootView != null ? rootView : root;
    }
}
