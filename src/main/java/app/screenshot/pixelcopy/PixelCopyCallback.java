/*
 * Handles the result of a PixelCopy request that filled the given bitmap. On success it processes
 * the bitmap against the activity, submits a DispatchRunnable carrying the metadata, then passes
 * the bitmap to the listener. On failure it recycles the bitmap, logs the result code and reports
 * an exception to the listener. Only after that does it submit the same runnable.
 */
package app.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.instabug.library.util.threading.d_2;

import crashes2.DispatchRunnable;

import capture.ScreenshotCallback;
import views.ViewUtils;
import capture.ScreenshotCallback;

import java.util.HashMap;

import logging.InstabugLog;

/**
 * return the captured screenshot if the PixelCopy result was
 * {@link PixelCopy#SUCCESS}. Otherwise,
 * return Error.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Activity activity;
    public final Bitmap bitmap;
    public final ScreenshotCallback listener;
    /**
     * The constructor only accepts a ScreenshotCallback, so the casts in
     * onPixelCopyFinished always hold.
     */
    public final HashMap metadata;

    public PixelCopyCallback(
            Activity activity,
            Bitmap bitmap,
            ScreenshotCallback listener,
            HashMap metadata
    ) {
        super();
        this.activity = activity;
        this.bitmap = bitmap;
        this.listener = listener;
        this.metadata = metadata;
    }

    @Override
    public final void onPixelCopyFinished(int resultCode) {
        // Any other result code, such as a timeout, takes the failure branch.
        if (resultCode == PixelCopy.SUCCESS) {
            ViewUtils.processScreenshot(activity, bitmap);

            d_2.r(new DispatchRunnable(15, metadata));
            ((ScreenshotCallback) listener).onScreenshotCaptured(bitmap);
        } else {
            // The bitmap is recycled before the listener is told, so the listener must not use it
            // afterwards.
            bitmap.recycle();

            String msg = "Something went wrong while capturing screenshot using PixelCopy.request resultCode: " + resultCode;
            InstabugLog.w("IBG-Core", msg);

            ((ScreenshotCallback) listener).onScreenshotError(new Exception(msg));
            d_2.r(new DispatchRunnable(15, metadata));
        }
    }
}
