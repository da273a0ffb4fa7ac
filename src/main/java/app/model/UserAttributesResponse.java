package app.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a user attributes sync: how long the attributes stay fresh, in seconds
 * ("ttl"), and the attributes themselves as string keys and values ("attributes"; null when the
 * answer has none).
 */
public final class UserAttributesResponse {
    public long ttlSeconds;
    public Map attributes;

    public void parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        ttlSeconds = object.optLong("ttl", 0L);
        JSONObject attrs = object.optJSONObject("attributes");
        if (attrs != null) {
            HashMap map = new HashMap();
            Iterator keys = attrs.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                map.put(key, attrs.getString(key));
            }
            attributes = map;
        }
    }
}
