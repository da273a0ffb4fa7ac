// Stand-in for the app store's in-app update service: no store app is bound here, so it has no connection and every request ends in error -9 (API not available).
package app.support.util;

import android.os.Handler;
import android.os.Looper;

public final class InstallService {
    /** The bound store service; none here. */
    public Connection connection;

    /** A bound store service, whose requests run on its handler. */
    public static final class Connection {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }
}
