package app.jobs;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.background.TaskRunnable;
import app.common.TraceConfig;

/**
 * Takes the visual user steps' screenshots (background.TaskRunnable kind 9 queues one, its last kind saves the
 * bitmap): one capture at a time, each ended by finishCapture, whether the bitmap was saved or not.
 */
public final class UserStepCapturer {
    public static final UserStepCapturer INSTANCE = new UserStepCapturer();

    /** Whether a step's capture is under way. */
    private static final AtomicBoolean capturing = new AtomicBoolean();

    /**
     * The step's screenshot of the screen shown, taken on the main thread once the screen being resumed is the
     * current activity; none while another capture is under way.
     */
    public void capture(CaptureSource step) {
        if (!capturing.compareAndSet(false, true)) return;
        com.instabug.library.util.threading.d_2.r(() -> {
            Activity activity = TraceConfig.instance.getCurrentActivity();
            if (activity == null) {
                finishCapture();
                return;
            }
            new TaskRunnable(this, new WeakReference(activity), step, null, 9).run();
        });
    }

    /** The capture under way has ended (saved or failed). */
    public static void finishCapture() {
        capturing.set(false);
    }
}
