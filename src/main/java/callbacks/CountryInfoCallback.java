/*
 * Runs when the country lookup's request ends: onSucceeded checks the response code, and both a
 * failed request (onFailed) and a non-200 code go through onResponse, which only logs. Only a 200
 * writes the current time to the dispatcher's shared preferences under
 * survey_resolve_country_code_last_fetch.
 */
package callbacks;

import android.content.SharedPreferences;

import app.background.InstabugDispatcher;
import app.network3.RequestCallbacks;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import java.io.IOException;

import logging.InstabugLog;

/**
 * The answer to the surveys' country lookup (resolve_ip): a 200 records when the country code was
 * last resolved, so the lookup waits its interval; anything else is logged.
 */
public final class CountryInfoCallback implements RequestCallbacks {
    public final com.instabug.survey.c_2 callback;

    public CountryInfoCallback(com.instabug.survey.c_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSucceeded(Object obj) {
        RequestResponse response = (RequestResponse) obj;
        // Any other code, for example 204 or 500, becomes a Throwable carrying that code and
        // records no fetch time.
        if (response.getResponseCode() != 200) {
            onResponse(new Throwable("Resolving the country info got error with response code: " + response.getResponseCode()));
            return;
        }
        InstabugLog.debug("IBG-Surveys", "country info resolved");
        InstabugDispatcher dispatcher = InstabugDispatcher.getInstance();
        // Without a dispatcher or its preferences, the success is only logged and no time is kept.
        if (dispatcher != null && dispatcher.target != null) {
            ((SharedPreferences) dispatcher.target).edit()
                    .putLong("survey_resolve_country_code_last_fetch", TimeUtils.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onFailed(IOException error) {
        onResponse(error);
    }

    @Override
    public void onResponse(Object error) {
        // The argument is cast to Throwable, so each caller must pass one; both callers here do.
        InstabugLog.error("IBG-Surveys", "resolving the country info got error: " + ((Throwable) error).getMessage(), (Throwable) error);
    }
}
