// Stand-in for the app store's in-app update service: no store app is bound here, so it has no connection and every request ends in error -9 (API not available: no update), unless a test sets the store's answer.
package app.support.util;

import android.os.Handler;
import android.os.Looper;

public final class InstallService {
    /** The store's answer to an update-info request (its availability, 2 being an update available, and the release's
     * version code); none unless a test sets it, and then the service is bound. */
    public static IntPair storeAnswer;

    private Connection connection;

    /** The bound store service; none unless a test has set the store's answer. */
    public Connection getConnection() {
        if (storeAnswer == null) {
            return null;
        }
        if (connection == null) {
            connection = new Connection();
        }
        return connection;
    }

    /** A bound store service, whose requests run on its handler. */
    public static final class Connection {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }
}
