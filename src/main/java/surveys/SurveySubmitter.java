package surveys;

import com.instabug.survey.common.models.f_2;

import app.network3.HeaderPair;
import app.network3.RequestBuilder;

import networking.CountryInfoService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.Question;
import ui.Survey;

/** A survey's answers go to the reporting server (the surveys' submit request); once there (TaskBuffer, the request's
 * callbacks) it is marked sent. */
public final class SurveySubmitter {
    private SurveySubmitter() {
    }

    /** Sends each question's answer (question_id, value) as the survey's responses, as the surveys fetch is sent. */
    public static void submit(Survey survey) {
        JSONArray responses = new JSONArray();
        try {
            for (Question question : survey.questions) {
                responses.put(new JSONObject().put("question_id", question.id).put("value", question.answer));
            }
        } catch (JSONException e) {
            android.support.v4.media.d_2.C(e, new StringBuilder("Submitting surveys got error: "), "IBG-Surveys");
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.path = "/surveys/" + survey.id + "/responses";
        builder.addParameter(new HeaderPair(responses, "responses"));
        if (CountryInfoService.instance == null) {
            CountryInfoService.instance = new CountryInfoService(1);
        }
        CountryInfoService.instance.networkManager.doRequest("SURVEYS", 1, builder.build(), new TaskBuffer(survey));
    }

    /** The survey's answers reached the server: it is marked sent, in its stored row too. */
    static void onSubmitted(Survey survey) {
        survey.state.surveyState = f_2.SYNCED;
        com.instabug.library.util.threading.d_2.l().execute(() -> utils.SurveyUtils.Companion.updateSurveyInTransaction(survey));
    }
}
