/*
 * Holds typed references to a header's views: a shaped image, a status image, the title, a
 * ReadMoreTextView description, and a progress bar with its percentage text. Only a constructor
 * and getRoot exist, so whatever creates this binding must find each view itself and pass the
 * views in this order. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;

/** View binding of the course details header (course_overview): image, title, description and progress. */
public final class GamificationBadgeDbColumnInfo implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView image;
    public final ImageView imageStatus;
    public final TextView progressPercentage;
    public final ProgressBar progressbar;
    public final ReadMoreTextView textDescription;
    public final TextView textTitle;

    /**
     * progressPercentage and textTitle are both TextViews, so swapping those arguments still
     * compiles; every value is stored exactly as given.
     */
    public GamificationBadgeDbColumnInfo(ConstraintLayout rootView, ShapeableImageView image, ImageView imageStatus, TextView progressPercentage,
            ProgressBar progressbar, ReadMoreTextView textDescription, TextView textTitle) {
        this.rootView = rootView;
        this.image = image;
        this.imageStatus = imageStatus;
        this.progressPercentage = progressPercentage;
        this.progressbar = progressbar;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
