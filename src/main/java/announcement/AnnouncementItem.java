/*
 * Converts announcement pages to and from JSON. toJson writes each item's id, title and
 * description as one object in an array, and fromJson reads such an array back into new items in
 * the same order.
 */
package announcement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One page of an announcement: its title and description. */
public class AnnouncementItem implements Serializable {
    public long id;
    public String title;
    public String description;

    public static JSONArray toJson(List<AnnouncementItem> items) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list gives an empty array, not an exception.
        if (items != null) {
            for (AnnouncementItem item : items) {
                array.put(new JSONObject().put("id", item.id).put("title", item.title)
                        .put("description", item.description));
            }
        }
        return array;
    }

    public static ArrayList<AnnouncementItem> fromJson(JSONArray array) throws JSONException {
        ArrayList<AnnouncementItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            AnnouncementItem item = new AnnouncementItem();
            // A missing id reads as 0, and a missing title or description stays null.
            item.id = object.optLong("id");
            item.title = object.optString("title", null);
            item.description = object.optString("description", null);
            items.add(item);
        }
        return items;
    }
}
