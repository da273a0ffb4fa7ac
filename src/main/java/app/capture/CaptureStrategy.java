/*
 * One way to capture an activity's screen, reporting through the given callback.
 */
package app.capture;

import android.app.Activity;

import callback.CacheDatabase;

public interface CaptureStrategy {
    void capture(Activity activity, CacheDatabase CacheDatabase);
}
