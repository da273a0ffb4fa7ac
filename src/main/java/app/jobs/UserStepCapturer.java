package app.jobs;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes the visual user steps' screenshots (background.TaskRunnable kind 9 queues one, its last kind saves the
 * bitmap): one capture at a time, each ended by finishCapture, whether the bitmap was saved or not.
 */
public final class UserStepCapturer {
    /** Whether a step's capture is under way. */
    private static final AtomicBoolean capturing = new AtomicBoolean();

    /** The capture under way has ended (saved or failed). */
    public static void finishCapture() {
        capturing.set(false);
    }
}
