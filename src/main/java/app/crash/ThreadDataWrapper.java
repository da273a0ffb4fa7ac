/*
 * Nests a thread's JSON object under a "thread" key in a new object, so {"name":"main"} becomes
 * {"thread":{"name":"main"}}. The JSONException that put declares, or any other Throwable, leaves
 * through rethrow unchanged and unwrapped, since invoke declares nothing.
 */
package app.crash;

import org.json.JSONObject;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class ThreadDataWrapper extends LambdaBase implements ErrorMapper {

    public static final ThreadDataWrapper INSTANCE = new ThreadDataWrapper();

    public ThreadDataWrapper() {
        super(1);
    }

    @Override // ps.ErrorMapper
    public final Object invoke(Object obj) {
        try {
            JSONObject threadData = (JSONObject) obj;
            Intrinsics.checkNotNullParameter(threadData, "threadData");
            return new JSONObject().put("thread", threadData);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
