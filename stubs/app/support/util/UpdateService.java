// Stand-in for the app store's in-app update library: its log, written to the Android log.
package app.support.util;

import android.util.Log;

import java.util.Locale;

public final class UpdateService {
    public static final Logger logger = new Logger();

    public static final class Logger {
        public void error(String format, Object... args) {
            Log.e("AppUpdateService", String.format(Locale.US, format, args));
        }

        public void info(String format, Object... args) {
            Log.i("AppUpdateService", String.format(Locale.US, format, args));
        }
    }
}
