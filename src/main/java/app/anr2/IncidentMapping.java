/*
 * Turns one stored session into a saved ANR incident. It takes the first trace file that the
 * filter accepts in the session's ANR directory and parses it into its threads using the fixed
 * message. It then builds the incident with the session's crash user data and a diagnostics
 * report, saves that state file and then the incident itself. Any failure along the way is logged,
 * and the call yields null.
 */
package app.anr2;

import android.content.Context;

import app.anr.AnrIncident;
import app.common.ui.DiagnosticsJson;
import base.Pair2;
import com.instabug.commons.models.Incident;
import coroutines.CoroutineUtils;
import crash.CrashUserData;
import drawing.ServiceProvider;
import persistence.AnrPersistence;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: an old session whose background-ANR trace was validated (its bg_anr folder holds
 * trace-vld.txt) becomes that session's ANR incident, saved for sync like the ones read from exit
 * info; null when the trace is missing or can't be read.
 */
public final class IncidentMapping implements Function1 {
    /**
     * The same text goes to the report parser and becomes the incident's message.
     */
    public static final String MESSAGE = "ANRError: Application Not Responding for at least 5000 ms.";

    public final int kind;
    public final AnrSessionStore sessionStore;
    public final Context context;

    public IncidentMapping(int kind, AnrSessionStore sessionStore, Context context) {
        this.kind = kind;
        this.sessionStore = sessionStore;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        MigratableSessionInfo info = (MigratableSessionInfo) obj;
        // listFiles yields null when the directory is missing or can't be listed; both that and an
        // empty array give no trace.
        File[] traces = BgAnrCacheDirectory.bgAnrDirResolver.getAnrDir(info.directory).listFiles(new TraceFileFilter(1));
        File trace = traces != null && traces.length > 0 ? traces[0] : null;
        if (trace == null) {
            return null;
        }
        Object result;
        try {
            Pair2 threads;
            // The stream is closed once parsing ends, before any database or file writes.
            try (InputStream stream = new FileInputStream(trace)) {
                threads = ServiceProvider.buildAnrReport(stream, MESSAGE);
            }
            CrashUserData state = AnrSessionStore.readCrashUserData(info.directory);
            Long incidentTime = info.getInfoTimeStamp();
            // The incident time is preferred, and the session start time is used only when it is
            // absent; a null incident time with start time 42 gives id "42".
            String id = String.valueOf(incidentTime != null ? incidentTime.longValue() : info.getStartTime());
            AnrIncident anr = new AnrIncident(id, ((JSONObject) threads.first).toString(), ((JSONArray) threads.second).toString(), MESSAGE, state, DiagnosticsJson.createReport());
            anr.sessionId = info.directory.getName();
            anr.type = info.isBackground ? Incident.Type.BG_ANR : Incident.Type.ANR;
            // The state file is written only when the session has crash user data, at the
            // incident's own state URI.
            if (state != null) {
                AnrPersistence.saveState(context, state, anr.getStateFileUri(context));
            }
            anr.version = "v2";
            anr.fromExitInfo = true;
            anr.uploadState = 1;
            AnrPersistence.saveIncident(context, anr);
            result = anr;
        } catch (Throwable error) {
            result = CoroutineUtils.createFailure(error);
        }
        // On success this returns the saved incident; on failure it logs the message with the
        // session folder name and returns null.
        return CoroutineUtils.getOrReport(result, null, "ANRs-V2 -> Couldn't migrate session " + info.directory.getName(), false);
    }
}
