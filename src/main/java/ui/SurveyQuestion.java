package ui;

import org.json.JSONObject;

/** A survey question as the rating screens name it; the questions a survey holds are made as this type. */
public class SurveyQuestion extends Question {
    public static SurveyQuestion fromJson(JSONObject json) {
        SurveyQuestion question = new SurveyQuestion();
        question.read(json);
        return question;
    }
}
