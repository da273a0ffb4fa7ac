/*
 * Base of every telemetry sample: keeps the timestamp and builds the common object, with "t" for
 * the timestamp and "v" for a value each subclass picks in toJson.
 */
package app.telemetry.sample;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Sample implements Serializable {

    public double timestamp;

    public abstract JSONObject toJson() throws JSONException;

    public final JSONObject toBaseJson(Object val) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("t", timestamp);
        object.put("v", val);

        return object;
    }
}
