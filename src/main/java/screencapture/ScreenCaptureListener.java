/*
 * Receives the Activity's screen-capture notification and does no work inline: it wraps itself,
 * and with it its CaptureCallback, in a DispatchRunnable with code 17 and hands that to d_2.p.
 */
package screencapture;

import android.app.Activity;

import capturecallbacks.CaptureCallback;

import com.instabug.library.util.threading.d_2;

import crashes2.DispatchRunnable;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final CaptureCallback callback;

    public ScreenCaptureListener(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onScreenCaptured() {
        d_2.p(new DispatchRunnable(17, this));
    }
}
