package app.ui;

import android.app.Activity;

import app.config.FileIo;
import callback.CacheDatabase;
import filters.ExceptionFilter;

/** The SDK's shared screen capturer (app.capture.DirectCapture): it takes the activity shown now itself. */
public final class InstabugCore {
    public static final Capturer capturer = new Capturer();

    private InstabugCore() {
    }

    public static final class Capturer {
        /** Captures the current activity; with none shown the callback hears the failure. */
        public void capture(CacheDatabase callback) {
            Activity activity = FileIo.getCurrentActivity();
            if (activity == null) {
                callback.onError(new IllegalStateException("No activity to capture"));
                return;
            }
            ExceptionFilter.capture(activity, false, callback);
        }
    }
}
