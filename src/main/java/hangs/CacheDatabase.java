package hangs;

import java.util.concurrent.Future;

import app.runtime.MultiTaskHandler;
import capture.ScreenshotCallback;

/**
 * A screenshot request's capture callback: the request (its listener is the primary part) and the areas to hide,
 * still being worked out when the capture starts. A failed capture goes to the request's listener.
 */
public final class CacheDatabase implements callback.CacheDatabase {
    public final MultiTaskHandler request;
    public final Future rects;

    public CacheDatabase(MultiTaskHandler request, Future rects) {
        this.request = request;
        this.rects = rects;
    }

    @Override
    public void onError(Throwable error) {
        ((ScreenshotCallback) request.primary).onScreenshotError(error);
    }
}
