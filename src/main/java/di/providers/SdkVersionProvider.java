/*
 * Produces a ScreenCaptureDetector only on Android API 34 or newer, wrapping a
 * ScreenCaptureListener around AppContainer.screenCaptureCallback.
 */
package di.providers;

import android.os.Build;

import screencapture.ScreenCaptureDetector;
import screencapture.ScreenCaptureListener;

public final class SdkVersionProvider extends qs.m_2 implements ps.a_2 {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public SdkVersionProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        if (Build.VERSION.SDK_INT >= 34) {
            ScreenCaptureListener detector0;
            detector0 = new ScreenCaptureListener(AppContainer.screenCaptureCallback);
            return new ScreenCaptureDetector(detector0);
        }
        // On API 33 or lower, f() returns null, so callers must handle a missing detector.
        return null;
    }
}
