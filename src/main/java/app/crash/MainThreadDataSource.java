/*
 * Produces a JSON description of the main looper's thread for crash data. The try either stores
 * the JSON from DrawableUtils.threadToJson or stores a failure object from
 * CoroutineUtils.createFailure for any Throwable, including one from the lookup itself. That way
 * one getOrReport call handles both paths, with an empty JSONObject as fallback and the message as
 * context. A single shared INSTANCE is exposed.
 */
package app.crash;

import android.os.Looper;

import app.callbacks.DrawableUtils;

import bug.report.SessionIdQueries;

import coroutines.CoroutineUtils;

import app.kotlin.checks.Intrinsics;

import org.json.JSONObject;

public final class MainThreadDataSource extends SessionIdQueries {
    public static final MainThreadDataSource INSTANCE = new MainThreadDataSource();

    public MainThreadDataSource() {
        super(null);
    }

    @Override
    public final JSONObject buildJson() {
        Object result;
        try {
            Thread thread = Looper.getMainLooper().getThread();
            // Checks the value from Looper, a platform call, before it reaches threadToJson.
            Intrinsics.checkNotNullExpressionValue(thread, "getMainLooper().thread");
            result = DrawableUtils.threadToJson(thread);
        } catch (Throwable th) {
            result = CoroutineUtils.createFailure(th);
        }
        return (JSONObject) CoroutineUtils.getOrReport(result, new JSONObject(), "Failed parsing main thread data", false);
    }
}
