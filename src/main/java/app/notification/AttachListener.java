/*
 * Keeps a floating notification's content across window detach and reattach: on detach it copies
 * the view into the presenter's shared Exchange, and on attach it writes the saved values back,
 * but only when the saved state says the notification was showing.
 */
package app.notification;

import android.view.View;

import app.kotlin.checks.Intrinsics;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final FloatingNotificationPresenter presenter;
    public final FloatingNotificationView view;

    public AttachListener(FloatingNotificationPresenter floatingNotificationPresenter, FloatingNotificationView floatingNotificationView) {
        this.presenter = floatingNotificationPresenter;
        this.view = floatingNotificationView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        Exchange exchange = this.presenter.exchange;
        // canceled holds the saved showing flag, so a notification saved as hidden keeps whatever
        // the new view was given. Duration is not restored here.
        if (exchange.canceled) {
            FloatingNotificationView floatingNotificationView = this.view;
            String str = (String) exchange.call;
            floatingNotificationView.setId(str);
            floatingNotificationView.setMessage((CharSequence) exchange.eventListener);
            floatingNotificationView.setIconResId((Integer) exchange.connection);
            floatingNotificationView.setDismissable(exchange.failed);
            floatingNotificationView.setShowing(exchange.canceled);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        this.presenter.saveState(this.view);
    }
}
