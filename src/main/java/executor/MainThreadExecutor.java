/*
 * An Executor that posts each task to a Handler bound to the main looper, so tasks run on the main
 * thread in the order they were posted. The constructor picks the Handler class from mode, and
 * execute posts in the same way whatever the mode is.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import handlers.LooperHandler;

public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(int mode) {
        this.mode = mode;

        // Modes 1 and 2 use a plain main-thread handler, any other mode the custom one
        switch (mode) {
            case 1:
                handler = new Handler(Looper.getMainLooper());
                return;
            case 2:
                handler = new Handler(Looper.getMainLooper());
                return;
            default:
                handler = new LooperHandler(Looper.getMainLooper(), 0);
                return;
        }
    }

    @Override
    public final void execute(Runnable task) {
        Handler handler = this.handler;
        // All three branches call post, so mode has no effect on how a task is run once the
        // handler exists.
        switch (mode) {
            case 0:
                // The boolean that post returns is ignored, so a task posted after the main looper
                // has quit is dropped silently.
                handler.post(task);
                break;
            case 1:
                handler.post(task);
                break;
            default:
                handler.post(task);
        }
    }
}
