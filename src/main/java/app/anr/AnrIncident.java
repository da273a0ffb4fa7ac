package app.anr;

import android.content.Context;

import buffer.CappedBuffer;

import app.kotlin.checks.Intrinsics;

import crash.CrashUserData;

import com.instabug.bug.l_2;
import com.instabug.commons.models.Incident;

import incident.source.IncidentSource;

import java.io.File;
import java.util.List;

/**
 * Incident source for an ANR report. Entries keep at most 20 items, and the report file is named
 * from the ANR type and this incident's id.
 */
public final class AnrIncident implements IncidentSource {
    public final l_2 bug;
    public final CappedBuffer entries;
    public final String id;
    public String message;
    public String sessionId;
    public String stackTrace;
    public String appVersion;
    public CrashUserData session;
    public String logTag = "v1";
    public Incident.Type type = Incident.Type.ANR;
    public int versionCode;
    public String userEmail;
    public boolean uploaded = false;

    public AnrIncident(String str, l_2 l_2Var) {
        this.id = str;
        this.bug = l_2Var;
        this.entries = new CappedBuffer(20);
    }

    /**
     * Goes through the two-argument constructor so the entry buffer is always created.
     */
    public AnrIncident(String id, String stackTrace, String appVersion, String userEmail, CrashUserData session, l_2 bug) {
        this(id, bug);
        this.session = session;
        this.stackTrace = stackTrace;
        this.appVersion = appVersion;
        this.userEmail = userEmail;
    }

    @Override // incident.source.IncidentSource
    public l_2 getBug() {
        return this.bug;
    }

    public final List getEntries() {
        return (List) this.entries.items;
    }

    @Override // incident.source.IncidentSource
    public File getReportFile(Context context) {
        // Uses the fixed ANR type, not the mutable type field, so the file name stays the same if
        // that field changes.
        return Intrinsics.createReportFile(context, Incident.Type.ANR.name(), this.id);
    }

    @Override // incident.source.IncidentSource
    public Incident.Type getType() {
        return this.type;
    }
}
