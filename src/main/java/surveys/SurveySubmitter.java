package surveys;

import com.instabug.survey.common.models.f_2;

import announcements.Announcement;

import app.network3.HeaderPair;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;

import java.io.IOException;

import networking.CountryInfoService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import surveystate.StateEvent;

import ui.Question;
import ui.Survey;

/** A survey's answers go to the reporting server (the surveys' submit request); once there (TaskBuffer, the request's
 * callbacks) it is marked sent. So does what the user did with an announcement. */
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
        send("/surveys/" + survey.id + "/responses", new TaskBuffer(survey), new HeaderPair(responses, "responses"));
    }

    /** An announcement the user ended is sent with its events (shown...) and when it was answered; once there, its
     * callbacks (core.SurveyFetchHandler, which takes the success as a Boolean) mark it sent and clear its events. */
    public static void submit(Announcement announcement) {
        JSONArray events = new JSONArray();
        for (StateEvent event : announcement.userInteraction.events) {
            events.put(new JSONObject(java.util.Map.of("event_type", event.type.name(), "timestamp", event.timestamp, "index", event.index)));
        }
        core.SurveyFetchHandler callbacks = new core.SurveyFetchHandler((Object) announcement);
        send("/announcements/" + announcement.id + "/responses", new RequestCallbacks() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onFailed(IOException e) {
                callbacks.onResponse(e);
            }

            @Override
            public void onSucceeded(Object response) {
                callbacks.onSucceeded(Boolean.TRUE);
            }

            @Override
            public void onResponse(Object error) {
                callbacks.onResponse(error);
            }
        }, new HeaderPair(events, "events"), new HeaderPair(announcement.userInteraction.dismissedAt, "answered_at"));
    }

    /** The answers given that never reached the server (still ready to send: their submit was refused or failed) are sent
     * again; the surveys' manager runs this once the SDK's features are fetched at its start. */
    public static void resend() {
        for (Object survey : (java.util.List) new app.database.DiagnosticsStore(0).run()) {
            submit((Survey) survey);
        }
        for (Object announcement : app.util5.InstabugUtils.getReadyToSendAnnouncements()) {
            submit((Announcement) announcement);
        }
    }

    /** POSTs the parameters to the path through the surveys' network service. */
    private static void send(String path, RequestCallbacks callbacks, HeaderPair... parameters) {
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.path = path;
        for (HeaderPair parameter : parameters) {
            builder.addParameter(parameter);
        }
        if (CountryInfoService.instance == null) {
            CountryInfoService.instance = new CountryInfoService(1);
        }
        CountryInfoService.instance.networkManager.doRequest("SURVEYS", 1, builder.build(), callbacks);
    }

    /** The survey's answers reached the server: it is marked sent, in its stored row too. */
    static void onSubmitted(Survey survey) {
        survey.state.surveyState = f_2.SYNCED;
        com.instabug.library.util.threading.d_2.l().execute(() -> utils.SurveyUtils.Companion.updateSurveyInTransaction(survey));
    }
}
