/*
 * Keeps a counter reading with an optional running total and converts it to and from the shared
 * "t"/"v" JSON form, including a reader that rebuilds a queue of samples from a JSON array.
 */
package app.telemetry.sample;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final public class CounterSample extends Sample {

    public final long value;

    public long total;

    public CounterSample(long value) {
        this.value = value;
    }

    public CounterSample(long value, long total) {
        this.value = value;
        this.total = total;
    }

    /**
     * Every element needs "v" and "t", or a JSONException ends the whole parse; "total" may be
     * absent and then stays 0.
     */
    public static ConcurrentLinkedQueue fromJsonArray(JSONArray array) throws JSONException {
        ConcurrentLinkedQueue samples = new ConcurrentLinkedQueue();

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);

            CounterSample sample = new CounterSample(object.getLong("v"));
            if (object.has("total")) {
                sample.total = object.getLong("total");
            }

            sample.timestamp = object.getDouble("t");

            samples.add(sample);
        }

        return samples;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = toBaseJson(value);
        // A total of zero or below is not written.
        if (total > 0) {
            object.put("total", total);
        }

        return object;
    }
}
