/*
 * Turns a counters object into a JSON object with the screenshot counts under "stc" and "sdc" and
 * an "e" object mapping each error code to its count; a JSONException leaves unchecked.
 */
package analytics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.function.Transformer;

/**
 * Converts AnalyticsCounters to a Json Object.
 */
public final class AnalyticsJsonSerializer implements Transformer<AnalyticsCounters, JSONObject> {

    @Override
    public JSONObject transform(AnalyticsCounters from) {
        try {
            JSONObject analyticsJson = new JSONObject();
            analyticsJson.put("stc", from.screenShotCaptureCount.get());
            analyticsJson.put("sdc", from.screenShotDroppedCount.get());
            JSONObject errorsJsonObject = new JSONObject();
            for (Map.Entry<String, AtomicInteger> error : from.capturedErrorCodes.entrySet()) {
                // The value is the AtomicInteger object itself, unlike the two screenshot counts
                // above, which are read with get().
                errorsJsonObject.put(error.getKey(), error.getValue());
            }
            analyticsJson.put("e", errorsJsonObject);
            return analyticsJson;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original checked exception is thrown as is; the
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
