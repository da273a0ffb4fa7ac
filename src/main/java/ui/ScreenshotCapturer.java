package ui;

import android.app.Activity;
import android.graphics.Bitmap;

import app.util3.CommonUtils;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Takes the extra screenshots a bug report asks for: one capture at a time, its bitmap or its
 * failure handed to the listener.
 */
public final class ScreenshotCapturer {
    private ScreenshotCallback listener;
    private Disposable capture;

    public synchronized void setListener(ScreenshotCallback listener) {
        this.listener = listener;
    }

    /** Starts a capture of the activity (the views with the given ids left out) unless one runs. */
    public synchronized void captureScreenshot(Activity activity, int[] ignoredViewIds) {
        if (capture != null && !capture.isDisposed()) {
            return;
        }
        try {
            capture = CommonUtils.captureScreenshot(activity, ignoredViewIds).observable.subscribe(
                    bitmap -> {
                        ScreenshotCallback callback = listener;
                        if (callback != null) {
                            callback.previewBitmap((Bitmap) bitmap);
                        }
                    },
                    error -> {
                        ScreenshotCallback callback = listener;
                        if (callback != null) {
                            callback.handleScreenshotError(error);
                        }
                    });
        } catch (RuntimeException error) {
            // A secure window refuses the capture before it starts.
            ScreenshotCallback callback = listener;
            if (callback != null) {
                callback.handleScreenshotError(error);
            }
        }
    }

    /** Drops the running capture, so that the next one can start. */
    public synchronized void resetCapture() {
        if (capture != null) {
            capture.dispose();
            capture = null;
        }
    }

    /** Ends capturing: the running capture is dropped and the listener is told nothing more. */
    public synchronized void finishCapture() {
        resetCapture();
        listener = null;
    }
}
