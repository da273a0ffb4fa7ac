/*
 * syncFatalHangs reads every row of fatal_hangs_table into incidents, then sends each one. An
 * incident not yet sent goes through report, which posts it and passes the answer to an
 * InstabugDispatcher of kind 11. An incident at version 3 goes through sendLogs, which posts its
 * state logs. Requests run on the calling thread through doRequestOnSameThread, one incident after
 * another. In this class the only delete of a row happens in sendLogs' success callback, so any
 * other outcome leaves the row for a later sync.
 */
package components;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.background.InstabugDispatcher;
import app.network3.HeaderPair;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;
import app.remote.ApiClient;
import app.util5.InstabugUtils;
import com.instabug.library.InstabugCore;
import com.instabug.library.networkv2.RequestResponse;
import config.ConfigEntry;
import crash.CrashUserData;
import database.QueryArg;
import database.SqlDatabase;
import incident.fatalhang.FatalHangIncident;
import logging.InstabugLog;

/**
 * The fatal-hang reports' sender: syncs stored incidents and their logs. factory.ComponentFactory
 * makes it, once, for factory.InstanceRegistry (getComponent).
 */
public final class ComponentHolder {

    /** The fatal-hang incidents' store. */
    public final hangs.FatalHangStore cache = new hangs.FatalHangStore();

    /**
     * Sends the stored fatal hangs (crashes2.DispatchRunnable kind 2, on the "CRASH" thread). An incident not sent yet
     * goes to POST /crashes/fatal_hang as reporting.AnrReporter sends an ANR; InstabugDispatcher kind 11 is told of
     * the answer (it stores the incident as version 3 and sends its logs). An incident already sent (state 3) has
     * only its logs sent.
     */
    public void syncFatalHangs() {
        // This may be null; then no incident gets a loaded state, although its stateUri is still
        // set.
        Context context = InstabugCore.getApplicationContext();
        ArrayList<FatalHangIncident> incidents = new ArrayList<>();
        // All rows are read and the cursor is closed by try-with-resources before any request is
        // made, so no cursor stays open across the network calls or the delete in sendLogs.
        try (Cursor cursor = SqlDatabase.getInstance().query("fatal_hangs_table", null, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // A null uuid leaves the incident with no bug, and report then sends no id header
                // or parameter for it.
                String uuid = cursor.getString(cursor.getColumnIndex("uuid"));
                FatalHangIncident incident = new FatalHangIncident(cursor.getString(cursor.getColumnIndex("id")),
                        uuid != null ? new com.instabug.bug.l_2(uuid) : null);
                incident.temporaryServerToken = cursor.getString(cursor.getColumnIndex("temporary_server_token"));
                incident.message = cursor.getString(cursor.getColumnIndex("message"));
                incident.mainThreadDetails = cursor.getString(cursor.getColumnIndex("main_thread_details"));
                incident.threadsDetails = cursor.getString(cursor.getColumnIndex("threads_details"));
                incident.lastActivity = cursor.getString(cursor.getColumnIndex("last_activity"));
                // This column holds a URI string for the saved state. It is parsed into stateUri
                // and, only when there is a context, loaded through CrashUserData.
                String state = cursor.getString(cursor.getColumnIndex("fatal_hang_state"));
                if (state != null) {
                    incident.stateUri = Uri.parse(state);
                    incident.state = context != null ? CrashUserData.load(context, state) : null;
                }
                // The state column holds the incident's version as text. A null leaves the field
                // at its default. Text that is not a number makes parseInt throw, which ends the
                // sync before any incident is sent.
                String version = cursor.getString(cursor.getColumnIndex("state"));
                if (version != null) {
                    incident.version = Integer.parseInt(version);
                }
                incidents.add(incident);
            }
        }
        // Version 3 means the incident itself was already sent, so only its logs remain; any other
        // version, for example 0 or 2, sends the incident first.
        for (FatalHangIncident incident : incidents) {
            if (incident.version == 3) {
                sendLogs(incident);
            } else {
                report(incident);
            }
        }
    }

    /** The incident itself, on the calling thread; the server's token is kept on it before kind 11 runs. */
    private void report(final FatalHangIncident incident) {
        InstabugLog.logDebug("IBG-CR", "Reporting Fatal hang: " + incident.incidentId);
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/crashes/fatal_hang";
        builder.method = "POST";
        InstabugUtils.applyDefaultLocale(builder, incident.state);
        // HeaderPair takes the value first and the key second, so reportId goes out under the key
        // id, both as a header and as a parameter.
        String reportId = incident.bug != null ? incident.bug.a : null;
        if (reportId != null) {
            builder.addHeader(new HeaderPair(reportId, "id"));
            builder.addParameter(new HeaderPair(reportId, "id"));
        }
        // Unlike the three details below, the title is added without a null check.
        builder.addParameter(new HeaderPair(incident.message, "title"));
        if (incident.mainThreadDetails != null) {
            builder.addParameter(new HeaderPair(incident.mainThreadDetails, "main_thread_details"));
        }
        if (incident.threadsDetails != null) {
            builder.addParameter(new HeaderPair(incident.threadsDetails, "threads_details"));
        }
        if (incident.lastActivity != null) {
            builder.addParameter(new HeaderPair(incident.lastActivity, "activity_name"));
        }
        // The incident's id is sent under the key reported_at.
        builder.addParameter(new HeaderPair(incident.incidentId, "reported_at"));
        // The dispatcher is made before the request so that each callback below forwards to the
        // same instance.
        final InstabugDispatcher sent = new InstabugDispatcher(11, incident, this);
        ApiClient.getDefaultInstance().requestManager.doRequestOnSameThread(1, builder.build(), new RequestCallbacks() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onSucceeded(Object obj) throws JSONException {
                RequestResponse response = (RequestResponse) obj;
                // A body such as {"id":"abc"} sets the token to abc. A body without id sets it to
                // null, and sendLogs then returns without sending. A body that is not JSON throws
                // JSONException out of this callback before the dispatcher is told.
                if (response.getResponseBody() != null) {
                    incident.temporaryServerToken = new JSONObject((String) response.getResponseBody()).optString("id", null);
                }
                sent.onSucceeded(response);
            }

            @Override
            public void onResponse(Object obj) {
                // This callback receives a Throwable; it is logged and then passed on to the
                // dispatcher.
                Throwable error = (Throwable) obj;
                InstabugLog.logError("IBG-CR", "Reporting Fatal hang got error: " + error.getMessage(), error);
                sent.onResponse(error);
            }

            @Override
            public void onFailed(IOException error) {
                // The failure is passed on without a log line here.
                sent.onFailed(error);
            }
        });
    }

    /**
     * The incident's state logs, after the incident itself (version 3): POST /crashes/:crash_token/state_logs with
     * its state's entries, as ApiClient.buildStateLogsRequest sends a crash's; once the server took them the incident
     * is done and its row is deleted.
     */
    public void sendLogs(final FatalHangIncident incident) {
        // Without a token the path cannot be built, so nothing is sent and the row stays in the
        // table.
        if (incident.temporaryServerToken == null) {
            InstabugLog.logVerbose("IBG-CR", "Fatal hang has no server token, its logs are not sent");
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        // For the token abc, the path becomes /crashes/abc/state_logs.
        builder.path = "/crashes/:crash_token/state_logs".replaceAll(":crash_token", incident.temporaryServerToken);
        builder.method = "POST";
        InstabugUtils.applyDefaultLocale(builder, incident.state);
        if (incident.state != null) {
            // Each state entry becomes one parameter named by its key. Entries without a key are
            // skipped, and a null value is sent as an empty string.
            Iterator iter = incident.state.getEntries(true).iterator();
            while (iter.hasNext()) {
                ConfigEntry entry = (ConfigEntry) iter.next();
                if (entry.key != null) {
                    builder.addParameter(new HeaderPair(entry.value != null ? entry.value : "", entry.key));
                }
            }
        }
        ApiClient.getDefaultInstance().requestManager.doRequestOnSameThread(1, builder.build(), new RequestCallbacks() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onSucceeded(Object obj) {
                InstabugLog.logDebug("IBG-CR", "Fatal hang logs sent: " + incident.incidentId);
                // Deleting the row by the incident's id ends the incident, because a later
                // syncFatalHangs no longer reads it.
                SqlDatabase.getInstance().delete("fatal_hangs_table", "id = ?",
                        Collections.singletonList(new QueryArg(incident.incidentId, true)));
            }

            // On an error or a failure the row is kept, so the next syncFatalHangs tries the logs
            // again while the incident is still at version 3.
            @Override
            public void onResponse(Object obj) {
                Throwable error = (Throwable) obj;
                InstabugLog.logError("IBG-CR", "Sending Fatal hang logs got error: " + error.getMessage(), error);
            }

            @Override
            public void onFailed(IOException error) {
                InstabugLog.logError("IBG-CR", "Sending Fatal hang logs failed", error);
            }
        });
    }
}
