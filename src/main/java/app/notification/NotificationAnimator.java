/*
 * Runs the three steps of the notification's slide animations, chosen by mode. Mode 0 is posted by
 * showNotification and starts a 300 ms slide-in that ends in mode 1. The hide animation in
 * FloatingNotificationView.hide ends in the default branch, which hides the view, removes it from
 * its activity, saves its state and tells the presenter's listener.
 */
package app.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import app.badges.NoOpClickListener;
import app.kotlin.checks.Intrinsics;

import kotlin.collections.c0_2;

import errors.ErrorMapper;

public final class NotificationAnimator implements Runnable {
    // 0: start the show animation, 1: show animation ended, anything else: hide animation ended
    public final int mode;
    public final FloatingNotificationPresenter presenter;
    public final FloatingNotificationView view;

    /**
     * Without a mode, 2 is used, which selects the default branch when run.
     */
    public NotificationAnimator(FloatingNotificationPresenter floatingNotificationPresenter, FloatingNotificationView floatingNotificationView) {
        this.mode = 2;
        this.view = floatingNotificationView;
        this.presenter = floatingNotificationPresenter;
    }

    public NotificationAnimator(FloatingNotificationPresenter floatingNotificationPresenter, FloatingNotificationView floatingNotificationView, int i) {
        this.mode = i;
        this.presenter = floatingNotificationPresenter;
        this.view = floatingNotificationView;
    }

    @Override
    public final void run() {
        int i2 = this.mode;
        FloatingNotificationView floatingNotificationView = this.view;
        FloatingNotificationPresenter floatingNotificationPresenter = this.presenter;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(floatingNotificationPresenter, "this$0");
                Intrinsics.checkNotNullParameter(floatingNotificationView, "$this_show");
                // Starts the view one full width off screen, with the side set by androidhelpers.ViewHelpers.v(). For
                // example, a 400 px wide view starts at 400 or -400 and slides back to 0.
                floatingNotificationView.getBinding().root.setTranslationX((androidhelpers.ViewHelpers.v() ? -1 : 1) * ((float) floatingNotificationView.getBinding().root.getWidth()));
                // Made visible only after the offset is set, so the view does not appear at its
                // resting place first.
                floatingNotificationView.setShowing(true);
                floatingNotificationView.getBinding().root.animate().translationX(0.0f).setDuration(300).withEndAction(new NotificationAnimator(floatingNotificationPresenter, floatingNotificationView, 1)).start();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(floatingNotificationPresenter, "this$0");
                // When the show animation ends, nothing happens beyond these checks.
                Intrinsics.checkNotNullParameter(floatingNotificationView, "$this_playShowAnimation");
                return;
            default:
                Intrinsics.checkNotNullParameter(floatingNotificationView, "$this_playHideAnimation");
                Intrinsics.checkNotNullParameter(floatingNotificationPresenter, "this$0");
                // Hidden before removal and before saveState, so the saved showing flag is false
                // and a later attach does not restore this notification.
                floatingNotificationView.setShowing(false);
                Intrinsics.checkNotNullExpressionValue(floatingNotificationView.getContext(), "context");
                Context context = floatingNotificationView.getContext();
                Activity hostActivity = null;
                // Unwraps ContextWrapper layers until an Activity is found. A context that is
                // neither, or a null base context, leaves hostActivity null, and the view is then
                // not removed.
                do {
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        hostActivity = activity;
                        break;
                    } else {
                        ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                        if (contextWrapper == null) {
                            break;
                        }
                        context = contextWrapper.getBaseContext();
                    }
                } while (context != null);
                if (hostActivity != null) {
                    FrameLayout frameLayout = (FrameLayout) hostActivity.findViewById(16908290);
                    if (frameLayout != null) {
                        frameLayout.removeView(floatingNotificationView);
                    }
                }
                // Records the notification as hidden in the presenter's shared Exchange.
                floatingNotificationPresenter.saveState(floatingNotificationView);
                ErrorMapper listener = floatingNotificationPresenter.listener;
                if (listener != null) {
                    // The listener is optional; with none set, hiding ends without a callback.
                    listener.onHidden(floatingNotificationView);
                }
                // Replaces any root click handling with a NoOpClickListener once the view is gone.
                floatingNotificationView.getBinding().root.setOnClickListener(new NoOpClickListener(1));
                return;
        }
    }
}
