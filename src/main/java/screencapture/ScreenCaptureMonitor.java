package screencapture;

import android.app.Activity;

/** Watches a started activity for screen captures (API 34's screen capture callback) until it stops. */
public interface ScreenCaptureMonitor {
    void registerCallback(Activity activity);

    void unregisterCallback(Activity activity);
}
