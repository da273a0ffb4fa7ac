/*
 * A top-of-screen notification panel that inflates its layout, binds four child views and exposes
 * the values FloatingNotificationPresenter saves and AttachListener restores. Showing and
 * dismissable exist only as view visibility, while id, duration and icon are plain fields. hide
 * cancels the presenter's pending auto-hide, slides the panel out and leaves removal to
 * NotificationAnimator.
 */
package app.notification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.CoroutineScope;
import app.async.scope.MainDispatcher;
import app.attachment.capture.FlagSetterLambda;
import app.attachment.capture.RatingPresenter;
import feedback.NotificationView;
import app.feedback.RatingContract;
import app.kotlin.checks.Intrinsics;
import binding.AnswersDbColumnInfo;

import com.engineeringacademy.android.R;

import views.ErrorReporter;

import java.util.UUID;

import kotlin.collections.c0_2;

public final class FloatingNotificationView extends FrameLayout implements NotificationView {
    public final AnswersDbColumnInfo binding;
    public FloatingNotificationPresenter presenter;
    public String id;
    public Long duration;
    public Integer iconResId;

    public FloatingNotificationView(final Activity activity) {
        super(activity, null, 0);
        // Inflated without attaching and then added, so the inflated root becomes this frame's
        // child and the binding's root.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.reusable_notification_view, this, false);
        this.addView(inflate);
        // n tracks the id being looked up, so the exception names the first missing child.
        int n = R.id.notification_dismiss_button;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) ErrorReporter.findChildViewById(inflate, R.id.notification_dismiss_button);
        if (appCompatImageView != null) {
          n = R.id.notification_image_view;
          final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ErrorReporter.findChildViewById(inflate, R.id.notification_image_view);
          if (appCompatImageView2 != null) {
            n = R.id.notification_layout;
            final ConstraintLayout constraintLayout = (ConstraintLayout) ErrorReporter.findChildViewById(inflate, R.id.notification_layout);
            if (constraintLayout != null) {
              n = R.id.notification_text_view;
              final AppCompatTextView appCompatTextView = (AppCompatTextView) ErrorReporter.findChildViewById(inflate, R.id.notification_text_view);
              if (appCompatTextView != null) {
                this.binding = new AnswersDbColumnInfo((FrameLayout)inflate, appCompatImageView, appCompatImageView2, constraintLayout, appCompatTextView);
                final String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                this.id = uuid;
                // Starts hidden; the show animation or setShowing(true) reveals it.
                this.setShowing(false);
                return;
              }
            }
          }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public final AnswersDbColumnInfo getBinding() {
        return this.binding;
    }

    /**
     * Seconds, or null when the notification does not hide by itself.
     */
    public Long getDuration() {
        return this.duration;
    }

    public Integer getIconResId() {
        return this.iconResId;
    }

    public String getNotificationId() {
        return this.id;
    }

    public CharSequence getMessage() {
        // Read back from the text view, so it reflects the last setMessage.
        final CharSequence text = this.binding.notificationTextView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.notificationTextView.text");
        return text;
    }

    public final FloatingNotificationPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * true sets visibility 0, the value saveState reads back as dismissable; false sets 8.
     */
    public void setDismissable(final boolean b) {
        final View root = this.binding.notificationDismissButton;
        Intrinsics.checkNotNullExpressionValue(root, "binding.notificationDismissButton");
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        root.setVisibility(visibility);
    }

    /**
     * Only stored. The presenter starts the timer, so changing this later does not reschedule the
     * hide.
     */
    public void setDuration(final Long duration) {
        this.duration = duration;
    }

    /**
     * null clears the image instead of loading a resource, and the value is kept for saveState.
     */
    public void setIconResId(final Integer n) {
        this.iconResId = n;
        final AnswersDbColumnInfo binding = this.binding;
        if (n == null) {
            binding.notificationImageView.setImageDrawable(null);
        }
        else {
            binding.notificationImageView.setImageResource((int)n);
        }
    }

    public void setId(final String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public void setMessage(final CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "value");
        this.binding.notificationTextView.setText(charSequence);
    }

    public final void setPresenter(final FloatingNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Changes only the root's visibility, not its translation, so it does not undo a slide in
     * progress.
     */
    public void setShowing(final boolean b) {
        final View root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        root.setVisibility(visibility);
    }

    /**
     * Does nothing without a presenter. Otherwise the root slides one width toward the side given
     * by ViewHelpers.v() over 300 ms, and the mode 2 animator then hides, removes and saves the
     * view. A FlagSetterLambda for the rating presenter is posted right away, before the slide
     * ends.
     */
    public final void hide() {
        final FloatingNotificationPresenter presenter = this.presenter;
        if (presenter != null) {
            // Cancelling stops the presenter's delayed hide from calling hide a second time.
            final CoroutineScope mScope = presenter.scope;
            if (mScope != null) {
                ErrorReporter.cancel(mScope);
            }
            this.getBinding().root.animate().translationX((androidhelpers.ViewHelpers.v() ? -1 : 1) * ((float)this.getBinding().root.getWidth())).setDuration(300L).withEndAction(new NotificationAnimator(presenter, this)).start();
            final RatingContract ratingContract = (RatingContract) presenter.lazyDependency.getValue();
          RatingPresenter ratingPresenter = (RatingPresenter) ratingContract;
          ratingPresenter.getClass();
          MainDispatcher.post(new FlagSetterLambda(ratingPresenter, false, 1));
        }
    }
}
