/*
 * Capture strategy that ignores the activity and passes the callback straight to
 * InstabugCore.capturer, after BaseCapture's checks have run.
 */
package app.capture;

import android.app.Activity;

import app.ui.InstabugCore;
import callback.CacheDatabase;

public final class DirectCapture extends BaseCapture {
    public static final DirectCapture INSTANCE = new DirectCapture();

    @Override
    public final void doCapture(Activity activity, CacheDatabase callback) {
        InstabugCore.capturer.capture(callback);
    }
}
