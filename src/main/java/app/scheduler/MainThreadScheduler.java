/*
 * Holds one shared HandlerScheduler bound to the main Looper, with asynchronous messages enabled.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadScheduler {

    public static final HandlerScheduler scheduler =
            new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
}
