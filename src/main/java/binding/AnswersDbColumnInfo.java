/*
 * Keeps the five views of one floating notification together so a caller reaches each directly
 * after one lookup.
 */
package binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a floating notification (reusable_notification_view), as FloatingNotificationView binds them. */
public final class AnswersDbColumnInfo {
    public final FrameLayout root;
    public final AppCompatImageView notificationDismissButton;
    public final AppCompatImageView notificationImageView;
    public final ConstraintLayout notificationLayout;
    public final AppCompatTextView notificationTextView;

    /**
     * Each argument is stored as given, without a null check, so a view absent from the layout
     * stays null in its field.
     */
    public AnswersDbColumnInfo(FrameLayout root, AppCompatImageView notificationDismissButton, AppCompatImageView notificationImageView, ConstraintLayout notificationLayout, AppCompatTextView notificationTextView) {
        this.root = root;
        this.notificationDismissButton = notificationDismissButton;
        this.notificationImageView = notificationImageView;
        this.notificationLayout = notificationLayout;
        // The fields are final, so a holder always points at the views it was built with; a new
        // layout needs a new holder.
        this.notificationTextView = notificationTextView;
    }
}
