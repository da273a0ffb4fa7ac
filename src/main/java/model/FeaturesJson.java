package model;

import org.json.JSONException;
import org.json.JSONObject;

/** The features list's cache settings: the ETag it was served with (If-Match), whether it is active, and its ttl. */
public final class FeaturesJson {
    public String hash;
    public boolean isActive = true;
    public long ttl;

    public FeaturesJson() {
    }

    public FeaturesJson(String hash, boolean isActive, long ttl) {
        this.hash = hash;
        this.isActive = isActive;
        this.ttl = ttl;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("hash", hash).put("is_active", isActive).put("ttl", ttl).toString();
    }

    /** Reads the values back; nothing stored (null) keeps the defaults. */
    public void fromJson(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            hash = object.optString("hash", null);
            isActive = object.optBoolean("is_active", true);
            ttl = object.optLong("ttl", 0L);
        } catch (JSONException ignored) {
            // A malformed cache keeps the defaults.
        }
    }
}
