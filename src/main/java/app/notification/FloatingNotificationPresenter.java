package app.notification;

import android.view.View;

import scope.AsyncScope;
import app.attachment.capture.DependencyResolver;
import feedback.NotificationPresenter;
import app.kotlin.checks.Intrinsics;
import app.support.util.SupportHelpers;

import com.ixnolor.android.core.application.util.impl.floating_notification.DefaultFloatingNotificationPresenter$setHost$2;

import kotlin.Lazy;

import java.lang.ref.WeakReference;

import kotlin.LazyThreadSafetyMode;

import errors.ErrorMapper;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import filters.ExceptionFilter;

public final class FloatingNotificationPresenter implements NotificationPresenter, KoinComponent {
    /**
     * Keeps the saved notification state, not a network exchange; see saveState.
     */
    public final Exchange exchange = new Exchange();
    public WeakReference hostRef;
    public AsyncScope scope;
    public ErrorMapper listener;
    public DefaultFloatingNotificationPresenter$setHost$2 host;
    /**
     * Created on first getValue() under a lock, so only one instance is built across threads.
     */
    public final Lazy lazyDependency = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 4));
    public int timeOffset;

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.koinScopeOf(this);
    }

    /**
     * Reads each value from the view's current widgets, so it records what is displayed now.
     */
    public final void saveState(FloatingNotificationView floatingNotificationView) {
        String oldNotificationId = floatingNotificationView.getNotificationId();
        Exchange exchange = this.exchange;
        exchange.getClass();
        Intrinsics.checkNotNullParameter(oldNotificationId, "<set-?>");
        exchange.call = oldNotificationId;
        exchange.connection = floatingNotificationView.getIconResId();
        CharSequence message = floatingNotificationView.getMessage();
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        exchange.eventListener = message;
        View dismissButton = floatingNotificationView.binding.notificationDismissButton;
        Intrinsics.checkNotNullExpressionValue(dismissButton, "binding.notificationDismissButton");
        // Visibility 0 is VISIBLE, so dismissable means the button is visible.
        exchange.failed = dismissButton.getVisibility() == 0;
        View root = floatingNotificationView.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        exchange.canceled = root.getVisibility() == 0;
        Long duration = floatingNotificationView.getDuration();
        // Saves duration minus timeOffset. For example, 5000 with an offset of 1200 saves 3800; a
        // null duration saves null.
        exchange.timeout = duration != null ? Long.valueOf(duration.longValue() - ((long) this.timeOffset)) : null;
    }
}
