package emitters;

import android.graphics.Bitmap;

import capture.ScreenshotCaptureCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

/** Hands a screenshot's result to a subscriber: the bitmap then completion, or the failure. */
public final class ResultEmitter implements ScreenshotCaptureCallback, capture.ScreenshotCallback {
    public final ObservableEmitter<Object> emitter;

    public ResultEmitter(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        emitter.onNext(bitmap);
        emitter.onComplete();
    }

    @Override
    public void onScreenshotFailed(Throwable error) {
        onError(error);
    }

    /** The pixel copy's failure (PixelCopyCallback tells it as a ScreenshotCallback). */
    @Override
    public void onScreenshotError(Throwable error) {
        onError(error);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
