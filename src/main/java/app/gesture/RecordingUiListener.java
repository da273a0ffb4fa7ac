/*
 * Declares event handling, an active check, and start and stop callbacks.
 */
package app.gesture;

public interface RecordingUiListener {

    void handle(Object event);

    boolean isActive();

    void onStart();

    void onStop();
}
