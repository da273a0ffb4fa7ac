package cache;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.List;

import app.capture.CaptureStrategy;
import callback.CacheDatabase;
import capture.ScreenshotCallback;

/**
 * The screenshot strategy used when MediaProjection is off (CaptureControllerFactory): the activity's
 * window is drawn into a bitmap, the areas the request's rects provider found are painted over, and
 * the bitmap goes to the request's listener. A failure goes to the callback.
 */
public final class EventMessages {
    public static final CaptureStrategy DEFAULT_STRATEGY = new CaptureStrategy() {
        @Override
        public void capture(Activity activity, CacheDatabase callback) {
            try {
                hangs.CacheDatabase request = (hangs.CacheDatabase) callback;
                View decorView = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                decorView.draw(canvas);
                List<Rect> rects = request.rects != null ? (List<Rect>) request.rects.get() : null;
                if (rects != null) {
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    for (Rect rect : rects) {
                        canvas.drawRect(rect, paint);
                    }
                }
                ((ScreenshotCallback) request.request.primary).onScreenshotCaptured(bitmap);
            } catch (Throwable error) {
                callback.onError(error);
            }
        }
    };

    private EventMessages() {
    }
}
