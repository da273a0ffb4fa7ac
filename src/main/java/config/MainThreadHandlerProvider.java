package config;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives the main thread's Handler, made the first time it is asked for: the screen-loading
 * dispatcher posts its before-API-29 callbacks at the front of the main queue through it.
 */
public class MainThreadHandlerProvider {
    private Handler handler;

    public synchronized Object get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
