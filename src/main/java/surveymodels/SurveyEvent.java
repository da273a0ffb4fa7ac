/*
 * Converts events to a JSON array of name/count objects and back. Targeting uses toJson and
 * fromJson as the round trip for its event list.
 */
package surveymodels;

import java.io.Serializable;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An event a survey or announcement is targeted on, stored as JSON. */
public class SurveyEvent implements Serializable {
    public String name;
    public int count;

    public static JSONArray toJson(List<SurveyEvent> events) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list gives an empty array instead of failing.
        if (events != null) {
            for (SurveyEvent event : events) {
                array.put(new JSONObject().put("name", event.name).put("count", event.count));
            }
        }
        return array;
    }

    /**
     * The parsed events are appended, and entries already in the list are kept, which is why
     * Targeting.parse clears its list first. An absent name stays null, and an absent count
     * becomes 0.
     */
    public static void fromJson(JSONArray array, List<SurveyEvent> into) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            SurveyEvent event = new SurveyEvent();
            event.name = object.optString("name", null);
            event.count = object.optInt("count");
            into.add(event);
        }
    }
}
