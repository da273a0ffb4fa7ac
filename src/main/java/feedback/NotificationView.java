package feedback;

/** A notification shown over the screen (the floating notification view is one). */
public interface NotificationView {
}
