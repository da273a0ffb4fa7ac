package crash.metadata;

import android.content.Context;

import app.kotlin.checks.Intrinsics;
import app.util3.InstabugHelper;

import com.instabug.bug.l_2;
import com.instabug.commons.models.Incident;
import com.instabug.crash.models.IBGNonFatalException;
import com.instabug.crash.models.a$a;

import crash.CrashUserData;

import incident.source.IncidentSource;

import java.io.File;
import java.util.List;

/**
 * A crash report, fatal or handled (non-fatal): kept in crashes_table with its files, uploaded,
 * then its logs and attachments sent under the token the server gave it.
 */
public final class CrashInfo implements IncidentSource {
    public final String id;
    public final l_2 bugReport;
    public final InstabugHelper attachments = new InstabugHelper(20);
    public CrashUserData userData;
    public String temporaryServerToken;
    public a$a crashState;
    /** The error as JSON ({"error": {"name", "message", ...}}), sent as the report's title. */
    public String message;
    public String threadsDetails;
    public String groupingString;
    public String reportedAt;
    public int reportType;
    public boolean handled;
    public IBGNonFatalException.Level level;

    public CrashInfo(String id, l_2 bugReport) {
        this.id = id;
        this.bugReport = bugReport;
    }

    public List getAttachments() {
        return (List) attachments.target;
    }

    @Override
    public Incident.Type getType() {
        return handled ? Incident.Type.NonFatalCrash : Incident.Type.FatalCrash;
    }

    @Override
    public File getReportFile(Context context) {
        return Intrinsics.createReportFile(context, getType().name(), id);
    }

    @Override
    public l_2 getBug() {
        return bugReport;
    }
}
