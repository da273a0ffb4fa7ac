/*
 * Wraps a single string reading whose JSON is just the shared "t"/"v" object, with the string as
 * "v".
 */
package app.telemetry.sample;

import org.json.JSONException;
import org.json.JSONObject;

final public class TextSample extends Sample {

    final public String value;

    public TextSample(String value) {
        this.value = value;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return toBaseJson(value);
    }
}
