package listeners;

/** Whom the screen-off monitor notifies; set on ScreenOffReceiver, whose being set marks the receiver registered. */
public interface ScreenOffCallback {
}
