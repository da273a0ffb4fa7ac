/*
 * Serializes one specific thread, usually the crashing one, to JSON. The thread is fixed and
 * checked at construction. In buildJson, any Throwable from DrawableUtils.threadToJson becomes a
 * failure result. That result goes to getOrReport together with an empty JSONObject fallback and
 * the crashing-thread message.
 */
package app.crash;

import app.callbacks.DrawableUtils;

import bug.report.SessionIdQueries;

import coroutines.CoroutineUtils;

import app.kotlin.checks.Intrinsics;

import org.json.JSONObject;

public final class ThreadDataSource extends SessionIdQueries {
    public final Thread thread;

    public ThreadDataSource(Thread thread) {
        super(null);
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.thread = thread;
    }

    @Override
    public final JSONObject buildJson() {
        Object result;
        try {
            result = DrawableUtils.threadToJson(this.thread);
        } catch (Throwable th) {
            result = CoroutineUtils.createFailure(th);
        }
        return (JSONObject) CoroutineUtils.getOrReport(result, new JSONObject(), "Failed parsing crashing thread", false);
    }
}
