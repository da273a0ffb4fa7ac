/*
 * A BugQuery that reads the frustrating bugs from the bug reports database helper through one
 * shared INSTANCE. After its bugs are handled it logs the "proactive_bugs_sent" SDK event.
 */
package lanvalin;

import android.content.Context;

import app.support.util.SupportHelpers;

import com.google.common.reflect.f_2;

import java.util.ArrayList;
import java.util.List;

import services.SheetHelper;

public final class ReportingBugQuery extends BugQuery {
    public static final ReportingBugQuery INSTANCE = new ReportingBugQuery();

    @Override
    public final List fetchBugs(Context context) {
        ArrayList retrieveReportingBugs = ((f_2) SheetHelper.getBugReportsDbHelper()).retrieveFrustratingBugs(context);
        kr.c_2.n(retrieveReportingBugs, "getBugReportsDbHelper().\u2026iveReportingBugs(context)");
        return retrieveReportingBugs;
    }

    @Override
    public final void onBugsFetched() {
        // BugUploadObserver calls this after a bug is uploaded and its log upload has been
        // started.
        SupportHelpers.logSdkEvent("proactive_bugs_sent");
    }
}
