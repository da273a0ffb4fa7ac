/*
 * Handles the surveys fetch's outcome. The fetch time is written to shared preferences before the
 * body is parsed, so it is stored even when parsing then fails. Every failure path, including an
 * IOException through onFailed, ends in onResponse, which only logs.
 */
package surveys;

import android.content.SharedPreferences;

import androidx.appcompat.widget.m_2;

import app.background.InstabugDispatcher;
import app.network3.RequestCallbacks;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import java.io.IOException;

import logging.InstabugLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import ui.Survey;

/** The surveys fetch's answer: a 200 records the fetch time (so the next fetch waits its interval) and hands the surveys (a JSON
 * array) to the surveys' manager the fetch was made for (the fetch handler's items); anything else is logged. */
public final class SurveyResponseHandler implements RequestCallbacks {
    public final m_2 callback;

    public SurveyResponseHandler(m_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSucceeded(Object obj) throws JSONException {
        RequestResponse response = (RequestResponse) obj;
        // A non-200 code is wrapped in a Throwable carrying the code, so the log shows the status.
        if (response.getResponseCode() != 200) {
            onResponse(new Throwable("Fetching surveys got error with response code: " + response.getResponseCode()));
            return;
        }
        InstabugLog.debug("IBG-Surveys", "surveys fetched");
        InstabugDispatcher dispatcher = InstabugDispatcher.getInstance();
        // The time write is skipped when there is no dispatcher or its target is null. The target
        // is cast to SharedPreferences, so it must be one.
        if (dispatcher != null && dispatcher.target != null) {
            ((SharedPreferences) dispatcher.target).edit().putLong("survey_last_fetch_time", TimeUtils.currentTimeMillis()).apply();
        }
        // The body must be a String holding a JSON array. Otherwise a ClassCastException or
        // JSONException leaves onSucceeded, and no surveys are handed on.
        JSONArray answer = new JSONArray((String) response.getResponseBody());
        ArrayList surveys = new ArrayList();
        for (int i = 0; i < answer.length(); i++) {
            surveys.add(Survey.fromJson(answer.getJSONObject(i)));
        }
        ((com.instabug.survey.f_2) ((core.SurveyFetchHandler) callback.a).items).onSurveysFetched(surveys);
    }

    @Override
    public void onFailed(IOException error) {
        onResponse(error);
    }

    @Override
    public void onResponse(Object error) {
        // The argument is cast to Throwable, so every caller must pass one.
        InstabugLog.error("IBG-Surveys", "fetching surveys got error: " + ((Throwable) error).getMessage(), (Throwable) error);
    }
}
