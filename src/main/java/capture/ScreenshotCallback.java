package capture;

import android.graphics.Bitmap;

/** Told when a screenshot has been captured or has failed. */
public interface ScreenshotCallback {
    void onScreenshotCaptured(Bitmap bitmap);

    void onScreenshotError(Throwable throwable);
}
