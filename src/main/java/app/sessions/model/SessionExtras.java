package app.sessions.model;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/** The extra values stored with a V3 session as one JSON object, sent among the session's own keys. */
public final class SessionExtras {
    public final JSONObject values;

    public SessionExtras(JSONObject values) {
        this.values = values;
    }

    /** Puts every stored key and value into the session's map. */
    public void addTo(Map map) {
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, values.opt(key));
        }
    }
}
