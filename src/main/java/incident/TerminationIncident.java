/*
 * Incident record for an app termination, identified by its bug metadata and a numeric id.
 * Equality and hashing use only those two values, so mutable fields such as attempts, sync status,
 * paths and user attributes can change without affecting identity in sets or maps. The report file
 * location is derived from the context, the type's enum name and the id.
 */
package incident;

import android.content.Context;
import android.net.Uri;

import crash.CrashUserData;

import com.instabug.bug.l_2;
import com.instabug.commons.models.Incident;

import app.util3.InstabugHelper;

import incident.source.IncidentSource;

import java.io.File;
import java.util.List;

import app.kotlin.checks.Intrinsics;

public final class TerminationIncident implements IncidentSource {
    public final l_2 metadata;
    public final long id;
    public final InstabugHelper attachments = new InstabugHelper(20);
    /**
     * A new incident starts at 1.
     */
    public int attempts = 1;
    public int syncStatus;
    public final Incident.Type type = Incident.Type.Termination;
    public Uri uri;
    /** The state file's location (the terminations table's state column). */
    public String stateLocation;
    public String path;
    public CrashUserData userAttributes;
    public String fileName;

    public TerminationIncident(l_2 metadata, long id) {
        this.metadata = metadata;
        this.id = id;
    }


    @Override
    public l_2 getBug() {
        return metadata;
    }

    @Override
    public Incident.Type getType() {
        return type;
    }


    @Override
    public File getReportFile(Context ctx) {
        Intrinsics.o(ctx, "ctx");
        // The type is always Termination, so the name segment is "Termination" and the id is its
        // decimal text; id 42 gives "42".
        return Intrinsics.L(ctx, type.name(), String.valueOf(id));
    }



    public List getAttachments() {
        return (List) attachments.target;
    }





    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TerminationIncident)) {
            return false;
        } else {
            TerminationIncident other = (TerminationIncident) obj;
            l_2 bug = other.metadata;
            if (!Intrinsics.f(metadata, bug)) {
                return false;
            } else {
                return id == other.id;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the metadata hash with the id folded to 32 bits, as Long.hashCode does. With
        // metadata hash h and id 5 the result is 31*h + 5. This stays consistent with equals,
        // which compares the same two fields.
        int result = metadata.hashCode();
        result = result * 31;
        long id1 = id;
        return result + (int) (id1 ^ (id1 >>> 32));
    }

    @Override
    public String toString() {
        return "Termination(metadata=" + metadata + ", id=" + id + ")";
    }

}
