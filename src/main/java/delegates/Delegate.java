package delegates;

import app.runtime.MultiTaskHandler;
import app.ui.ScreenshotsQueue;

import com.instabug.library.util.threading.d_2;

import crashes2.DispatchRunnable;

/**
 * The screenshots queue the repro screenshots saver hands its requests to by default: each request
 * is captured on the main thread (crashes2.DispatchRunnable kind 20 reads its activity, strategy and
 * rects provider and starts the capture).
 */
public final class Delegate implements ScreenshotsQueue {
    public static final Delegate INSTANCE = new Delegate();

    private Delegate() {
    }

    @Override
    public void enqueue(MultiTaskHandler request) {
        d_2.r(new DispatchRunnable(20, request));
    }
}
