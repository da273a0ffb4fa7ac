package state;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.sanitization.SanitizationDefaults;

/**
 * Takes out of a report's state the items whose keys are sanitization keywords
 * (SanitizationDefaults.DEFAULT_KEYWORDS), before the state is written.
 */
public final class StateSanitizer {
    public final Set keywords = SanitizationDefaults.DEFAULT_KEYWORDS;

    /** The state's JSON without the keyword items; the text as given when it is not a JSON object. */
    public String sanitize(String stateJson) {
        if (stateJson == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stateJson);
            for (Object keyword : keywords) {
                json.remove((String) keyword);
            }
            return json.toString();
        } catch (JSONException e) {
            return stateJson;
        }
    }
}
