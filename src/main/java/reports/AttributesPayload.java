package reports;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The user attributes a snapshot carries; its text is their JSON object. */
public final class AttributesPayload {
    public HashMap values;

    @Override
    public String toString() {
        return new JSONObject(values == null ? new HashMap() : (Map) values).toString();
    }
}
