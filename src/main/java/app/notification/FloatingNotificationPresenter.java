/*
 * Shows one floating notification at a time at the top of an activity's content frame and records
 * it in a single Exchange, so a view that leaves and rejoins its window can be restored.
 * showNotification builds the view, saves its state, attaches an AttachListener and adds the view,
 * then either posts the show animation or shows the view at once. A coroutine scope belongs to the
 * latest timed notification, and its delayed hide runs only if no newer notification and no hide
 * has cancelled that scope. The hide path in NotificationAnimator calls saveState again and then
 * the optional listener.
 */
package app.notification;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.attachment.capture.DependencyResolver;
import feedback.NotificationPresenter;
import app.kotlin.checks.Intrinsics;
import app.support.util.SupportHelpers;

import com.ixnolor.android.core.application.util.impl.floating_notification.HostLifecycleObserver;

import androidx.fragment.app.FragmentActivity;

import app.gesture.ActionClickListener;

import kotlin.Lazy;

import java.lang.ref.WeakReference;

import kotlin.LazyThreadSafetyMode;

import errors.ErrorMapper;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import filters.ExceptionFilter;

import views.ErrorReporter;

public final class FloatingNotificationPresenter implements NotificationPresenter, KoinComponent {
    /**
     * Shared by every AttachListener this presenter creates, so only the most recently saved
     * notification can be restored.
     */
    public final Exchange exchange = new Exchange();
    public WeakReference hostRef;
    public CoroutineScope scope;
    public ErrorMapper listener;
    public HostLifecycleObserver host;
    /**
     * Resolved on first use under synchronization, and cast to RatingPresenter when a view hides.
     */
    public final Lazy lazyDependency = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 4));
    public int timeOffset;

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.koinScopeOf(this);
    }

    /**
     * Copies the view into exchange. The dismissable and showing flags come from the visibility of
     * the dismiss button and the root, where 0 counts as true. Duration is stored minus
     * timeOffset: a duration of 5 with timeOffset 2 saves 3, and a null duration saves null.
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
        exchange.failed = dismissButton.getVisibility() == 0;
        View root = floatingNotificationView.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        exchange.canceled = root.getVisibility() == 0;
        Long duration = floatingNotificationView.getDuration();
        exchange.timeout = duration != null ? Long.valueOf(duration.longValue() - ((long) this.timeOffset)) : null;
    }

    /**
     * Later notifications show over this activity; when it resumes, a notification that was
     * showing when its view went away comes back.
     */
    public final void setHost(FragmentActivity activity) {
        WeakReference ref = new WeakReference(activity);
        this.hostRef = ref;
        HostLifecycleObserver observer = new HostLifecycleObserver(this, ref, activity);
        this.host = observer;
        activity.getLifecycle().addObserver(observer);
    }

    /** A dismissable notification with the icon, hidden after 5 seconds. */
    public final FloatingNotificationView showNotification(CharSequence text, int iconResId) {
        return showNotification(text, Integer.valueOf(iconResId), true, Long.valueOf(5L), null, null, true);
    }

    /**
     * Shows the notification at the top of the host (or of the activity given to setHost), in place
     * of one shown before; a duration in seconds hides it after that time. Null without a host.
     */
    public final FloatingNotificationView showNotification(CharSequence text, Integer iconResId, boolean dismissable, Long duration, String tag, Activity host, boolean animate) {
        // An explicit host wins over the weakly held one, and a collected activity yields null.
        Activity activity = host != null ? host : hostRef == null ? null : (Activity) hostRef.get();
        FrameLayout content = activity == null ? null : (FrameLayout) activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        // Cancelling the previous scope stops its pending auto-hide from hiding the new view.
        if (this.scope != null) {
            ErrorReporter.cancel(this.scope);
        }
        // Walking backwards keeps the remaining indices valid after each removal, and every
        // earlier notification view is removed, not only the latest.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof FloatingNotificationView) {
                content.removeViewAt(i);
            }
        }
        FloatingNotificationView view = new FloatingNotificationView(activity);
        view.setPresenter(this);
        if (tag != null) {
            view.setId(tag);
        }
        view.setMessage(text);
        view.setIconResId(iconResId);
        view.setDismissable(dismissable);
        view.setDuration(duration);
        view.binding.notificationDismissButton.setOnClickListener(new ActionClickListener(17, this, view));
        // Saved before it is attached, so the attach listener does not bring back an older one.
        saveState(view);
        view.addOnAttachStateChangeListener(new AttachListener(this, view));
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (animate) {
            // Posted rather than run now, because mode 0 reads the root's width, which stays 0
            // until layout and would give no slide.
            view.post(new NotificationAnimator(this, view, 0));
        } else {
            view.setShowing(true);
        }
        if (duration != null) {
            CoroutineScope shown = CoroutineScopeKt.MainScope();
            this.scope = shown;
            // Duration is in seconds, so 5 becomes a 5000 ms delay. The check skips the hide if
            // this scope was cancelled first.
            view.postDelayed(() -> {
                if (CoroutineScopeKt.isActive(shown)) {
                    view.hide();
                }
            }, duration.longValue() * 1000L);
        }
        return view;
    }
}
