package feedback;

/** Shows short floating notifications over the current screen (FloatingNotificationPresenter). */
public interface NotificationPresenter {
    /** A notification at the top of the host (the view shown, or null without a host). */
    Object showNotification(CharSequence text, Integer iconResId, boolean dismissable, Long duration, String tag, android.app.Activity host, boolean animate);
}
