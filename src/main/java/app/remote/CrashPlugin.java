/*
 * Interprets the responses of two requests, chosen by kind. For kind 10, only a 200 response with
 * a body counts as a result, and it is parsed to JSON; any other kind reports only whether the
 * code was 200. Request errors of either kind are logged under that kind's tag and passed
 * unchanged to the callback's onResponse.
 */
package app.remote;

import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;

import app.network3.RequestCallbacks;
import logging.InstabugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApiClient's response handlers, picked by kind: 10 a feature request's timeline (a 200 body goes to
 * the callback as JSON), 13 the UUID migration (the callback learns whether it succeeded).
 * Errors reach the callback's onResponse as a Throwable.
 */
public final class CrashPlugin implements RequestCallbacks {
    public final int kind;
    public final ApiClient client;
    public final RequestCallbacks callback;

    public CrashPlugin(int kind, ApiClient client, RequestCallbacks callback) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFailed(IOException iOException) {
    }

    @Override
    public void onSucceeded(Object obj) throws JSONException {
        RequestResponse response = (RequestResponse) obj;
        // Only 10 is matched; every other kind, not just 13, takes the default branch.
        switch (kind) {
            case 10:
                InstabugLog.logDebug("IBG-FR", "getting feature-request timeline succeeded, Response code: " + response.getResponseCode());
                // A non-200 code becomes a Throwable carrying the code: a 404 reaches onResponse
                // as a failure even though the request itself completed.
                if (response.getResponseCode() != 200) {
                    callback.onResponse(new Throwable("getting feature-request timeline got error with response code: " + response.getResponseCode()));
                } else if (response.getResponseBody() != null) {
                    try {
                        callback.onSucceeded(new JSONObject((String) response.getResponseBody()));
                    } catch (JSONException e) {
                        InstabugLog.logError("IBG-FR", "getting feature-request timeline got JSONException: " + e.getMessage(), e);
                        callback.onResponse(e);
                    }
                }
                return;
            default:
                InstabugLog.logDebug("IBG-Core", "migrate UUID request succeeded, Response code: " + response.getResponseCode());
                // The callback gets a Boolean, false for any code other than 200, rather than an
                // error.
                callback.onSucceeded(response.getResponseCode() == 200);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 10:
                InstabugLog.logError("IBG-FR", "getting feature-request timeline got error: " + error.getMessage(), error);
                callback.onResponse(error);
                return;
            default:
                InstabugLog.logError("IBG-Core", "migrate UUID request got error: " + error.getMessage(), error);
                callback.onResponse(error);
                return;
        }
    }
}
