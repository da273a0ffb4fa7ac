/*
 * parse makes a SurveyQuestion from each object TargetingJsonMapper reads out of the array; toJson
 * puts each question's own JSON into a new array.
 */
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

    public static ArrayList<Question> parse(JSONArray array) throws JSONException {
        ArrayList<Question> list = new ArrayList<>();
        for (JSONObject json : TargetingJsonMapper.parse(array)) {
            list.add(SurveyQuestion.fromJson(json));
        }
        return list;
    }

    public static JSONArray toJson(List<Question> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (Question question : list) {
            // The array follows the list's order, and an empty list gives an empty array.
            array.put(question.toJson());
        }
        return array;
    }
}
