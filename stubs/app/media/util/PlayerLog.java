// Stands in for media3's Log under an invented name; hands on to it.
package app.media.util;

import androidx.media3.common.util.Log;

public final class PlayerLog {
    private PlayerLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
