/*
 * Sends one stored ANR to the server in a single request: POST /crashes/anr, with only the fields
 * the ANR has. On success, the ANR object and its row, found by the ANR's id, both get the SENT
 * state, and the row also gets the server's token when there is one. A failed request or an error
 * is only logged, so the ANR's state stays as it was.
 */
package reporting;

import android.content.ContentValues;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.anr.AnrIncident;
import app.network3.HeaderPair;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;
import app.remote.ApiClient;
import app.util5.InstabugUtils;
import app.util6.CoreHelpers;
import com.instabug.library.networkv2.RequestResponse;
import logging.InstabugLog;

/**
 * Sends an ANR already saved in anrs_table (MultiTaskHandler.createAnrReport, AnrPersistence) to the reporting
 * server, as ApiClient.reportCrash sends a crash: POST /crashes/anr with its id, title and threads; on success the
 * server's token is kept on the row and the row is marked sent (anr_upload_state SENT).
 */
public final class AnrReporter {
    /** anr_upload_state of an ANR the server has taken. */
    public static final int SENT = 2;

    private AnrReporter() {
    }

    /** Sends the ANR on the calling thread. */
    public static void report(final AnrIncident anr) {
        InstabugLog.logDebug("IBG-CR", "Reporting ANR: " + anr.id);
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/crashes/anr";
        builder.method = "POST";
        InstabugUtils.applyDefaultLocale(builder, anr.state);
        // The report id comes from the metadata's a field. Without metadata or that field, neither
        // the id header nor the id parameter is sent.
        String reportId = anr.metadata != null ? anr.metadata.a : null;
        if (reportId != null) {
            // HeaderPair takes the value first and the key second, as every pair in this method
            // does.
            builder.addHeader(new HeaderPair(reportId, "id"));
            builder.addParameter(new HeaderPair(reportId, "id"));
        }
        // Title and thread details are each left out when null, so the request carries only what
        // was captured.
        if (anr.longMessage != null) {
            builder.addParameter(new HeaderPair(anr.longMessage, "title"));
        }
        if (anr.mainThreadData != null) {
            builder.addParameter(new HeaderPair(anr.mainThreadData, "main_thread_details"));
        }
        if (anr.restOfThreadsData != null) {
            builder.addParameter(new HeaderPair(anr.restOfThreadsData, "threads_details"));
        }
        builder.addParameter(new HeaderPair(anr.id, "reported_at"));
        ApiClient.getDefaultInstance().requestManager.doRequestOnSameThread(1, builder.build(), new RequestCallbacks() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onFailed(IOException e) {
                // No state changes here, so the row keeps its earlier upload state.
                InstabugLog.logError("IBG-CR", "ANR reporting request failed", e);
            }

            @Override
            public void onSucceeded(Object obj) throws JSONException {
                RequestResponse response = (RequestResponse) obj;
                // The body is cast to String and parsed as JSON, and optString gives null when
                // "id" is missing. A body that is not valid JSON throws JSONException out of this
                // method before any state is set.
                String token = response.getResponseBody() != null ? new JSONObject((String) response.getResponseBody()).optString("id", null) : null;
                // The object is marked first so that it matches the row written below.
                anr.uploadState = SENT;
                ContentValues values = new ContentValues();
                // With no token, the values hold no temporary_server_token key, and only the
                // upload state is written.
                if (token != null) {
                    values.put("temporary_server_token", token);
                }
                values.put("anr_upload_state", Integer.valueOf(SENT));
                CoreHelpers.updateAnr(values, anr.id);
                InstabugLog.logDebug("IBG-CR", "ANR reported: " + anr.id);
            }

            @Override
            public void onResponse(Object obj) {
                // The failure arrives as an Object and must be a Throwable, or the cast throws.
                Throwable error = (Throwable) obj;
                InstabugLog.logError("IBG-CR", "ANR reporting request got error: " + error.getMessage(), error);
            }
        });
    }
}
