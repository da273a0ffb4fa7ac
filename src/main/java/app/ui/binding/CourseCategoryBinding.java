/*
 * Wraps a course-category layout whose root is a ConstraintLayout and exposes its category text
 * view. bind finds the required children by id, stops with a NullPointerException naming the first
 * one missing, and returns a binding that holds only the root and the text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/**
 * Binding for a course category text between two guidelines.
 */
@SuppressWarnings("unused")
public final class CourseCategoryBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView courseCategoryText;

    public CourseCategoryBinding(
            @NonNull TextView categoryTextView,
            @NonNull ConstraintLayout rootView)
    {
        this.root = rootView;
        this.courseCategoryText = categoryTextView;
    }

    /**
     * The lookups run in a fixed order, so the error names the first missing id in that order. The
     * text view check runs before the cast, so a wrong root type is reported only after the text
     * view was found.
     */
    @NonNull
    public static CourseCategoryBinding bind(@NonNull View rootView) {

        int id;
        id = R.id.course_category;
        TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
        if (categoryTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException if the passed root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // Both guidelines must exist for bind to succeed, even though the binding keeps no
        // reference to them.
        id = R.id.guideline_end;
        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.guideline_start;
        Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new CourseCategoryBinding(categoryTextView, constraintLayout);
    }
}
