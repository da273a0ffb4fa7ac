/*
 * Common contract for an incident: its Incident.Type, its report File for a given Context, and its
 * l_2 bug.
 */
package incident.source;

import android.content.Context;

import com.instabug.bug.l_2;
import com.instabug.commons.models.Incident;

import java.io.File;

public interface IncidentSource {
    Incident.Type getType();

    File getReportFile(Context ctx);

    l_2 getBug();
}
