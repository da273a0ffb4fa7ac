package capture;

import android.graphics.Bitmap;

/** Told the screenshot that was captured, or why capturing it failed. */
public interface ScreenshotCaptureCallback extends screenshot.ScreenshotCallback {
    void onScreenshotCaptured(Bitmap bitmap);

    void onScreenshotFailed(Throwable error);
}
