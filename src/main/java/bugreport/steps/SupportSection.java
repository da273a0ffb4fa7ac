/*
 * Parses a nested tree of sections from JSON, where fromJson calls itself for each entry of subs
 * and findBySlug returns the children of the first top-level entry whose slug matches.
 */
package bugreport.steps;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.CommonUtils;

public final class SupportSection {
    public String name;
    public String description;
    public List subs;

    public static SupportSection fromJson(JSONObject json) throws JSONException {
        SupportSection section = new SupportSection();

        // A missing key leaves the field null; a present one goes through
        // CommonUtils.trimAndTruncate with limit 35 for name and 75 for description.
        if (json.has("name"))
            section.name = CommonUtils.trimAndTruncate(35, json.getString("name"));

        if (json.has("description"))
            section.description = CommonUtils.trimAndTruncate(75, json.getString("description"));

        ArrayList subs = new ArrayList();
        if (json.has("subs")) {
            JSONArray jsonArray = json.getJSONArray("subs");
            for (int i = 0; i < jsonArray.length(); i++) {
                subs.add(fromJson(jsonArray.getJSONObject(i)));
            }
        }
        // subs is never null after parsing; an absent key gives an empty list.
        section.subs = subs;

        return section;
    }

    public static List findBySlug(JSONArray json, String slug) throws JSONException {
        for (int i = 0; i < json.length(); i++) {
            if (slug.equals(json.getJSONObject(i).getString("slug"))) {
                SupportSection section = fromJson(json.getJSONObject(i));
                return section.subs;
            }
        }

        // No matching slug returns null, unlike the empty list a match without subs gives.
        return null;
    }
}
