// Stands in for the media library's Log helper under the name the code calls; hands on to media3's Log.
package bytes;

import androidx.media3.common.util.Log;

public final class Slog {
    private Slog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
