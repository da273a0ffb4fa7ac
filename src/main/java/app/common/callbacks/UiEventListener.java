package app.common.callbacks;

/**
 * Receives the swipe, single tap and dismiss events of a UI element.
 */
public interface UiEventListener {
    void onSwipeUp();

    void onSwipeDown();

    void onSwipeLeft();

    void onSwipeRight();

    void onSingleTap();

    void onDismiss();
}
