/*
 * Converts between a JSONArray of objects and a list of JSONObject in either direction, keeping
 * the element order.
 */
package targeting;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A stored JSON array of objects (audiences, custom attributes, user events) and back. */
public final class TargetingJsonMapper {
    private TargetingJsonMapper() {
    }

    public static ArrayList<JSONObject> parse(JSONArray array) throws JSONException {
        ArrayList<JSONObject> list = new ArrayList<>();
        // getJSONObject throws on any element that is not an object, so the whole parse fails
        // instead of skipping it.
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    public static JSONArray toJson(List<JSONObject> list) {
        JSONArray array = new JSONArray();
        // A null list gives an empty array.
        if (list != null) {
            for (JSONObject object : list) {
                array.put(object);
            }
        }
        return array;
    }
}
