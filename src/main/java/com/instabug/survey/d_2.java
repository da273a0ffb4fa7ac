package com.instabug.survey;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The user events as reports and sessions keep them (what the code calls under this name). */
public final class d_2 {

    private d_2() {
    }

    /** The events as a JSON array, in order: a map as an object, any other event as JSON wraps it. */
    public static JSONArray b(List events) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object event : events) {
            array.put(event instanceof Map ? new JSONObject((Map) event) : JSONObject.wrap(event));
        }
        return array;
    }
}
