/*
 * Holds one announcement as parsed from the server's JSON, along with what the user did with it.
 * fromJson fills the fields of an existing object in place. The two checks read only
 * userInteraction: a cancelled but unanswered announcement is still active, but it should not show
 * again.
 */
package announcements;

import announcement.AnnouncementItem;
import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import surveymodels.LocalizationInfo;
import surveymodels.UserInteraction;

/** An in-app announcement (type 100 or 101), its pages and what the user did with it. */
public class Announcement implements Serializable {
    public long id;
    public int type;
    public String title;
    public ArrayList<AnnouncementItem> items;
    public boolean paused;
    public int assetsStatus;
    public boolean withoutImages;
    /**
     * Both start non-null so that fromJson can parse targeting and locales into them without null
     * checks.
     */
    public LocalizationInfo localization = new LocalizationInfo();
    public UserInteraction userInteraction = new UserInteraction();

    /** Not answered and not dismissed. */
    public boolean shouldShowAgain() {
        return !userInteraction.answered && !userInteraction.cancelled;
    }

    /** False once answered. */
    public boolean isActive() {
        return !userInteraction.answered;
    }

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        id = object.optLong("id");
        type = object.optInt("type");
        title = object.optString("title", null);
        // A missing "paused" key reads as false, so the announcement counts as not paused.
        paused = object.optBoolean("paused");
        JSONArray array = object.optJSONArray("announcement");
        // Without an "announcement" array, items keeps its previous value, which is null on a new
        // object.
        if (array != null) {
            items = AnnouncementItem.fromJson(array);
        }
        JSONObject target = object.optJSONObject("target");
        if (target != null) {
            // The target object is turned back into text because parse takes a JSON string.
            userInteraction.targeting.parse(target.toString());
        }
        JSONArray locales = object.optJSONArray("supportedLocales");
        if (locales != null) {
            localization.parseSupportedLocales(locales);
        }
    }
}
