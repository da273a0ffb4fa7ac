/*
 * Holds who a survey is aimed at, but only the operator and the event list go into its JSON
 * string. toAudiencesMap builds the map, toJsonString wraps it in a JSONObject, and parse reads
 * that string back. The audiences, custom attributes, user events and trigger fields are not
 * written by toJsonString.
 */
package surveymodels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Who a survey or announcement is shown to: the conditions' operator and the events it waits for. */
public class Targeting implements Serializable {
    public String conditionsOperator = "and";
    public ArrayList<SurveyEvent> events = new ArrayList<>();
    public ArrayList<JSONObject> audiences = new ArrayList<>();
    public ArrayList<JSONObject> customAttributes = new ArrayList<>();
    public ArrayList<JSONObject> userEvents = new ArrayList<>();
    public SurveyEvent trigger = new SurveyEvent();

    public ArrayList<JSONObject> targetAudiences() {
        return audiences;
    }

    public Map<String, Object> toAudiencesMap() throws JSONException {
        Map<String, Object> map = new HashMap<>();
        map.put("operator", conditionsOperator);
        // The events are nested as a JSONArray, so the JSONObject built from this map writes them
        // as an array under "events".
        map.put("events", SurveyEvent.toJson(events));
        return map;
    }

    public String toJsonString() throws JSONException {
        return new JSONObject(toAudiencesMap()).toString();
    }

    public void parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // A missing operator keeps the current value, which is "and" on a new instance.
        conditionsOperator = object.optString("operator", conditionsOperator);
        JSONArray array = object.optJSONArray("events");
        // Clearing first makes parse replace the events instead of adding to them. A string with
        // no events array leaves the list empty.
        events.clear();
        if (array != null) {
            SurveyEvent.fromJson(array, events);
        }
    }
}
