package ui;

import android.graphics.Bitmap;

/** Told by a ScreenshotCapturer of the screenshot it took, or of why it took none. */
public interface ScreenshotCallback {
    void previewBitmap(Bitmap bitmap);

    void handleScreenshotError(Throwable error);
}
