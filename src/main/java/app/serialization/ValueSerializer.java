package app.serialization;

import org.json.JSONObject;

/**
 * A session value as it goes into a request: maps become JSON objects, collections and arrays
 * JSON arrays (nested values alike), other values stay as they are.
 */
public final class ValueSerializer {
    private ValueSerializer() {
    }

    public static Object serialize(Object value) {
        return JSONObject.wrap(value);
    }
}
