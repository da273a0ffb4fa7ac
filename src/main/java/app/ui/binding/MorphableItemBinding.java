/*
 * Keeps direct references to the sixteen views of a session row: a root, a bottom frame, a
 * morphable action button, an image view for adding to a calendar, a divider, an instructor image
 * and ten text views. There is no inflate or bind method, so the caller must find every view and
 * pass it in the constructor's order. The class adds no logic beyond getRoot returning the root
 * ConstraintLayout.
 */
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
 * Binding of an ILT session row (reusable_ilt_session): its morphable action button and the views
 * the session adapter fills.
 */
@SuppressWarnings("unused")
public final class MorphableItemBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout bottomLayoutWebinar;
    /**
     * Typed as MorphableButton itself rather than a plain View, so callers can use that class's
     * own methods without a cast.
     */
    @NonNull public final MorphableButton buttonAction;
    @NonNull public final AppCompatImageView buttonAddToCalendar;
    @NonNull public final View dividerBottom;
    @NonNull public final ShapeableImageView imageViewInstructor;
    /**
     * All ten text fields share the AppCompatTextView type, so mixed-up arguments among them
     * compile without error; the constructor's parameter order is the only guard.
     */
    @NonNull public final AppCompatTextView textViewCapacity;
    @NonNull public final AppCompatTextView textViewDay;
    @NonNull public final AppCompatTextView textViewDescription;
    @NonNull public final AppCompatTextView textViewGrade;
    @NonNull public final AppCompatTextView textViewInstructor;
    @NonNull public final AppCompatTextView textViewLocation;
    @NonNull public final AppCompatTextView textViewLocationLabel;
    @NonNull public final AppCompatTextView textViewMonth;
    @NonNull public final AppCompatTextView textViewName;
    @NonNull public final AppCompatTextView textViewTime;

    public MorphableItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout bottomLayoutWebinar,
            @NonNull MorphableButton buttonAction,
            @NonNull AppCompatImageView buttonAddToCalendar,
            @NonNull View dividerBottom,
            @NonNull ShapeableImageView imageViewInstructor,
            @NonNull AppCompatTextView textViewCapacity,
            @NonNull AppCompatTextView textViewDay,
            @NonNull AppCompatTextView textViewDescription,
            @NonNull AppCompatTextView textViewGrade,
            @NonNull AppCompatTextView textViewInstructor,
            @NonNull AppCompatTextView textViewLocation,
            @NonNull AppCompatTextView textViewLocationLabel,
            @NonNull AppCompatTextView textViewMonth,
            @NonNull AppCompatTextView textViewName,
            @NonNull AppCompatTextView textViewTime)
    {
        // Parameters map one to one onto the fields in declaration order, and every field is
        // final, so each must be assigned here exactly once.
        this.root = root;
        this.bottomLayoutWebinar = bottomLayoutWebinar;
        this.buttonAction = buttonAction;
        this.buttonAddToCalendar = buttonAddToCalendar;
        this.dividerBottom = dividerBottom;
        this.imageViewInstructor = imageViewInstructor;
        this.textViewCapacity = textViewCapacity;
        this.textViewDay = textViewDay;
        this.textViewDescription = textViewDescription;
        this.textViewGrade = textViewGrade;
        this.textViewInstructor = textViewInstructor;
        this.textViewLocation = textViewLocation;
        this.textViewLocationLabel = textViewLocationLabel;
        this.textViewMonth = textViewMonth;
        this.textViewName = textViewName;
        this.textViewTime = textViewTime;
    }
}
