/*
 * Holds one ANR incident. The id, the metadata object and the attachment buffer are fixed at
 * construction. The thread dumps, messages, user state, version and upload flags are public fields
 * that other code sets directly. The report file location comes from the ANR type name and the id,
 * and the state file URI is resolved inside that report file.
 */
package app.anr;

import android.content.Context;
import android.net.Uri;

import buffer.CappedBuffer;

import app.kotlin.checks.Intrinsics;

import crash.CrashUserData;

import com.instabug.bug.l_2;
import com.instabug.commons.models.Incident;

import incident.source.IncidentSource;

import java.io.File;
import java.util.List;

public final class AnrIncident implements IncidentSource {
    public final l_2 metadata;
    public final CappedBuffer entries;
    public final String id;
    public String message;
    public String sessionId;
    public String mainThreadData;
    public String restOfThreadsData;
    public CrashUserData state;
    /**
     * Both defaults are public and mutable, so a caller can overwrite the version and the type
     * after construction.
     */
    public String version = "v1";
    public Incident.Type type = Incident.Type.ANR;
    public int versionCode;
    public String longMessage;
    public int uploadState;
    public boolean isEarly;
    public boolean fromExitInfo;

    public AnrIncident(String str, l_2 l_2Var) {
        this.id = str;
        this.metadata = l_2Var;
        // The buffer is capped at 20 entries. getAttachments hands back the buffer's own items
        // list through a cast, so callers see later additions.
        this.entries = new CappedBuffer(20);
    }

    /**
     * Delegates to the two-argument constructor first so that the buffer is created. message,
     * sessionId, versionCode and the upload flags keep their Java defaults.
     */
    public AnrIncident(String id, String mainThreadData, String restOfThreadsData, String longMessage, CrashUserData state, l_2 metadata) {
        this(id, metadata);
        this.state = state;
        this.mainThreadData = mainThreadData;
        this.restOfThreadsData = restOfThreadsData;
        this.longMessage = longMessage;
    }

    @Override // incident.source.IncidentSource
    public l_2 getBug() {
        return this.metadata;
    }

    public final List getAttachments() {
        return (List) this.entries.items;
    }

    @Override // incident.source.IncidentSource
    public File getReportFile(Context context) {
        // Uses the ANR constant rather than the mutable type field, so the report path stays under
        // the ANR name even if type is reassigned.
        return Intrinsics.createReportFile(context, Incident.Type.ANR.name(), this.id);
    }

    /** The file this ANR's state is kept in, beside its report ("anr_state", as terminations keep theirs). */
    public final Uri getStateFileUri(Context context) {
        return Uri.fromFile(Intrinsics.resolveFile(getReportFile(context), "anr_state"));
    }

    @Override // incident.source.IncidentSource
    public Incident.Type getType() {
        return this.type;
    }
}
