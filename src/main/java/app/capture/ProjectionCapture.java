/*
 * Capture strategy that forwards the activity and callback to ExceptionFilter.capture with the
 * flag set to true, after BaseCapture's checks have run.
 */
package app.capture;

import android.app.Activity;

import callback.CacheDatabase;
import filters.ExceptionFilter;

public final class ProjectionCapture extends BaseCapture {
    public static final ProjectionCapture INSTANCE = new ProjectionCapture();

    @Override
    public final void doCapture(Activity activity, CacheDatabase initCallback) {
        ExceptionFilter.capture(activity, true, initCallback);
    }
}
