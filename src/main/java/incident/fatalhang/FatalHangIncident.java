/*
 * Mutable record of one fatal-hang incident: a fixed id, an l_2 bug, a log buffer and many
 * settable detail fields. As an IncidentSource its type is always FatalHang, and its report file
 * is derived from that type's name and the id.
 */
package incident.fatalhang;

import android.content.Context;
import android.net.Uri;

import app.util3.InstabugHelper;

import com.instabug.bug.l_2;
import com.instabug.commons.models.Incident;

import crash.CrashUserData;

import incident.source.IncidentSource;

import java.io.File;
import java.util.List;

public final class FatalHangIncident implements IncidentSource {
    public final String incidentId;
    public final l_2 bug;
    public final InstabugHelper logBuffer;
    public CrashUserData state;
    public String lastActivity;
    public Uri stateUri;
    public int version;
    public String sessionId;
    public String mainThreadDetails;
    public String message;
    public String threadsDetails;
    /** The server's token for the incident once it is sent (its logs go under it). */
    public String temporaryServerToken;
    public final Incident.Type type;

    /**
     * type is fixed to FatalHang; version starts at 1 and message at "NA" until set.
     */
    public FatalHangIncident(String id, l_2 bug) {
        kr.c_2.o(id, "id");
        this.incidentId = id;
        this.bug = bug;
        // The log buffer is built with 20, and getLogs later returns its target field.
        logBuffer = new InstabugHelper(20);
        this.version = 1;
        this.message = "NA";
        this.type = Incident.Type.FatalHang;
    }

    @Override
    public final Incident.Type getType() {
        return type;
    }

    @Override
    public final File getReportFile(Context ctx) {
        kr.c_2.o(ctx, "ctx");
        // The file comes from kr.c_2.L, given the context, the string FatalHang as type name and
        // the incident id.
        return kr.c_2.L(ctx, type.name(), incidentId);
    }

    public final List getLogs() {
        // Unchecked cast: target is returned as a raw List, and a target of any other type throws
        // ClassCastException.
        return (List) logBuffer.target;
    }

    @Override
    public final l_2 getBug() {
        return bug;
    }
}
