/*
 * Holds one battery reading and writes it as the shared "t"/"v" JSON object, with the level as "v"
 * and the charging state added under "plugged".
 */
package app.telemetry.sample;

import org.json.JSONException;
import org.json.JSONObject;

final public class BatterySample extends Sample {

    final public float level;
    final public boolean plugged;

    public BatterySample(float level, boolean plugged) {
        this.level = level;
        this.plugged = plugged;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = toBaseJson(level);
        object.put("plugged", plugged);
        return object;
    }
}
