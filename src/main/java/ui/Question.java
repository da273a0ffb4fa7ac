package ui;

import org.json.JSONObject;

/** A survey question as the survey screens name it; the questions a survey holds are made as this type. */
public class Question extends SurveyQuestion {
    public static Question fromJson(JSONObject json) {
        Question question = new Question();
        question.read(json);
        return question;
    }
}
