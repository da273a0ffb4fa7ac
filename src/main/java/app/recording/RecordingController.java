/*
 * Handles the result of a crash report request. A successful response's JSON body yields the
 * server's id for the callback. A parse failure or request error is logged and handed to the
 * callback's onResponse instead.
 */
package app.recording;

import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;

import app.network3.RequestCallbacks;
import app.remote.ApiClient;
import crash.metadata.CrashInfo;
import filters.ExceptionFilter;
import logging.InstabugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The crash report's response (ApiClient.reportCrash): the callback gets the temporary server token
 * (the body's "id") on success, the error as a Throwable otherwise.
 */
public final class RecordingController implements RequestCallbacks {
    public final ApiClient client;
    public final RequestCallbacks callback;
    public final boolean judgeGrouping;
    public final CrashInfo crashInfo;

    public RecordingController(ApiClient client, RequestCallbacks callback, boolean judgeGrouping, CrashInfo crashInfo) {
        this.client = client;
        this.callback = callback;
        this.judgeGrouping = judgeGrouping;
        this.crashInfo = crashInfo;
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
        InstabugLog.logDebug("IBG-CR", "ReportingCrashRequest succeeded, Response code: " + response.getResponseCode());
        // A success with no body ends here without calling the callback at all.
        if (response.getResponseBody() == null) {
            return;
        }
        try {
            // Both an unparseable body and a body without a string "id" throw JSONException, so
            // either one lands in the catch below.
            callback.onSucceeded(new JSONObject((String) response.getResponseBody()).getString("id"));
        } catch (JSONException e) {
            ExceptionFilter.report("Reporting crash got an error: " + e.getMessage(), 0, e);
            InstabugLog.logError("IBG-CR", "ReportingCrashRequest got error: " + e.getMessage(), e);
            callback.onResponse(e);
        }
    }

    @Override
    public void onResponse(Object obj) {
        // The error arrives untyped and is cast, so anything passed here must be a Throwable.
        Throwable error = (Throwable) obj;
        InstabugLog.logError("IBG-CR", "ReportingCrashRequest got error: " + error.getMessage(), error);
        callback.onResponse(error);
    }
}
