package app.repro;

import app.function.Transformer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The repro modes map (ReproConfigurations.getConfigurations(): mode key to level, as
 * ReproModesApplier reads it) as a JSON object, each key written as its number's text.
 */
public final class ReproModesTransformer implements Transformer<Map, JSONObject> {

    @Override
    public JSONObject transform(Map modes) {
        JSONObject json = new JSONObject();
        for (Object entry : modes.entrySet()) {
            try {
                json.put(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
            } catch (JSONException e) {
                // A key is never null here and the levels are plain numbers, so nothing is thrown.
            }
        }
        return json;
    }
}
