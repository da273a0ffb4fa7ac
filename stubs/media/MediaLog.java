// Stands in for media3's Log under an invented name; hands on to it.
package media;

import androidx.media3.common.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
