package ui;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import targeting.TargetingJsonMapper;

/** A survey's stored questions (a JSON array of objects) and back. */
public final class QuestionsJsonMapper {
    private QuestionsJsonMapper() {
    }

    public static ArrayList<JSONObject> parse(JSONArray array) throws JSONException {
        return TargetingJsonMapper.parse(array);
    }

    public static JSONArray toJson(List<JSONObject> list) {
        return TargetingJsonMapper.toJson(list);
    }
}
