package ui;

import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One question of an in-app survey (a survey's questions are made as SurveyQuestion): its prompt, its choices (answers, also read as options) and the answer given. */
public class Question implements Serializable {
    public long id;
    public int type;
    public String title;
    public String text;
    public String answer;
    public ArrayList<String> answers = new ArrayList<>();
    public ArrayList<String> options = answers;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("type", type).put("title", title).put("text", text)
                .put("answer", answer).put("options", new JSONArray(answers));
    }

    void read(JSONObject json) {
        id = json.optLong("id");
        type = json.optInt("type");
        title = json.optString("title", null);
        text = json.optString("text", null);
        answer = json.optString("answer", null);
        JSONArray array = json.optJSONArray("options");
        for (int i = 0; array != null && i < array.length(); i++) {
            answers.add(array.optString(i));
        }
    }
}
