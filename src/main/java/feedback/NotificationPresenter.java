package feedback;

/** Shows short floating notifications over the current screen (FloatingNotificationPresenter). */
public interface NotificationPresenter {
}
