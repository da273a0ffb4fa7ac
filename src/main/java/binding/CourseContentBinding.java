/*
 * Holds the views of one course card's content row so a list adapter can fill the title,
 * description, image, progress and resume button without searching the view tree each time. The
 * views are passed in once and kept in final fields. getRoot gives the outer layout, which is the
 * view the card actually places on screen.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.legacy.util.view.FadingEdgeTextView;

/** Binding of a course card's content (the inner row of the course list card). */
public final class CourseContentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Button buttonResume;
    public final View courseDivider;
    /**
     * A layout guide that views are aligned to; it is never drawn.
     */
    public final Guideline guidelineStart;
    public final ShapeableImageView image;
    public final ImageView imageStatus;
    public final TextView progressPercentage;
    public final ProgressBar progressbar;
    public final AppCompatTextView textAvailability;
    public final FadingEdgeTextView textDescription;
    /**
     * A constraint-layout helper that arranges the views it references in a row or wrapped lines;
     * it holds no text itself.
     */
    public final Flow textGroup;
    public final TextView textTitle;

    /**
     * Every argument is stored unchanged with no null checks, so the caller must pass views found
     * in the same inflated layout.
     */
    public CourseContentBinding(ConstraintLayout root, Button buttonResume, View courseDivider, Guideline guidelineStart,
            ShapeableImageView image, ImageView imageStatus, TextView progressPercentage, ProgressBar progressbar,
            AppCompatTextView textAvailability, FadingEdgeTextView textDescription, Flow textGroup, TextView textTitle) {
        this.root = root;
        this.buttonResume = buttonResume;
        this.courseDivider = courseDivider;
        this.guidelineStart = guidelineStart;
        this.image = image;
        this.imageStatus = imageStatus;
        this.progressPercentage = progressPercentage;
        this.progressbar = progressbar;
        this.textAvailability = textAvailability;
        this.textDescription = textDescription;
        this.textGroup = textGroup;
        this.textTitle = textTitle;
    }

    /**
     * Returns the outer layout, which ViewBinding requires as the single view a caller attaches or
     * returns.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
