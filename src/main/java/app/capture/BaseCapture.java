/*
 * Runs a screen capture as a template method: capture checks the activity, stops screen recording
 * with STOP_TRIM_KEEP when it is running, then hands off to a subclass's doCapture. Any Throwable
 * thrown along the way becomes an error log and a call to the callback's onError.
 */
package app.capture;

import android.app.Activity;

import app.events.LocalizedMessage;
import app.instabug.InstabugSdkHelper;
import app.runtime.SecondaryHandler;
import callback.CacheDatabase;
import com.instabug.library.internal.video.ScreenRecordingServiceAction$CustomeActions;
import coroutines.CoroutineUtils;
import logging.InstabugLog;
import kotlin.Unit;
import base.Results;

public abstract class BaseCapture implements CaptureStrategy {

    @Override
    public final void capture(Activity activity, CacheDatabase callback) {
        Object result;

        InstabugLog.debug("IBG-Core", "start capture screenshot Using MediaProjection");
        try {
            // A finishing activity is treated like a missing one: no capture happens and the
            // callback gets no call from this method.
            if (activity.isFinishing()) {
                activity = null;
            }
            if (activity != null) {
                // The recording is handled before doCapture, so the dispatch comes first; a throw
                // from either step lands in the catch below.
                if (InstabugSdkHelper.getDefaultInstance().isScreenRecordingRunning()) {
                    SecondaryHandler.getInstance().dispatch(ScreenRecordingServiceAction$CustomeActions.STOP_TRIM_KEEP);
                }
                doCapture(activity, callback);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th2) {
            result = CoroutineUtils.createFailure(th2);
        }
        if (Results.exceptionOrNull(result) != null) {
            InstabugLog.error("IBG-Core", "something went wrong while capturing screenshot Using MediaProjection");
        }
        Throwable r2 = Results.exceptionOrNull(result);
        if (r2 != null) {
            callback.onError(r2);
        }
    }

    /**
     * Called by capture inside its try block, so a throw here reaches callback.onError.
     */
    public abstract void doCapture(Activity activity, CacheDatabase callback);

    public static final LocalizedMessage config;

    static {
        config = new LocalizedMessage(14, 0);
    }
}
