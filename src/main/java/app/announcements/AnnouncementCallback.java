/*
 * Adapts the announcements request's callbacks to TypedHandler. onSucceeded checks the status code
 * and parses the body into a JSONObject, and onResponse passes on an error it receives. Each
 * outcome ends in exactly one onSucceeded or onFailed call on the handler.
 */
package app.announcements;

import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;

import app.dispatch3.TypedHandler;
import app.network3.RequestCallbacks;
import logging.InstabugLog;

import org.json.JSONException;
import org.json.JSONObject;

/** The announcements fetch's response: a 200 body goes to the handler as JSON, anything else as a Throwable. */
public final class AnnouncementCallback implements RequestCallbacks {
    public final TypedHandler handler;

    public AnnouncementCallback(TypedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFailed(IOException iOException) {
    }

    @Override
    public void onSucceeded(Object obj) {
        RequestResponse response = (RequestResponse) obj;
        InstabugLog.logDebug("IBG-Surveys", "fetching announcements succeeded, Response code: " + response.getResponseCode());
        // Any status other than 200, such as 204 or 500, goes to the handler as a failure whose
        // message carries the code, and the body is not read.
        if (response.getResponseCode() != 200) {
            handler.onFailed(new Throwable("Fetching Announcements got error with response code:" + response.getResponseCode()));
            return;
        }
        try {
            Object body = response.getResponseBody();
            // A null body becomes an empty JSONObject, so the handler still gets a success.
            handler.onSucceeded(body != null ? new JSONObject((String) body) : new JSONObject());
        } catch (JSONException e) {
            InstabugLog.logError("IBG-Surveys", "fetching announcements got JSONException: " + e.getMessage(), e);
            handler.onFailed(e);
        }
    }

    @Override
    public void onResponse(Object obj) {
        // This callback's argument is the request's error, so it is cast to Throwable.
        Throwable error = (Throwable) obj;
        InstabugLog.logError("IBG-Surveys", "fetching announcements got error: " + error.getMessage(), error);
        handler.onFailed(error);
    }
}
