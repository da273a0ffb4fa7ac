package lanvalin;

import app.bugreport.BugReportState;

import com.instabug.bug.BugReporting;

import java.util.Map;

/**
 * The bug reporting manager: opens the report screens for a report type (1 a bug, 2 feedback, 3 a question) and
 * takes in the report types the app turned on (the "bug", "feedback" and "ask a question" flags of the bug report's
 * state).
 */
public final class LanvaLinManager {
    private static LanvaLinManager instance;

    /** The report types offered since the last commitReportTypes: a bug, feedback, a question. */
    public volatile boolean bugEnabled = true;
    public volatile boolean feedbackEnabled = true;
    public volatile boolean questionEnabled = true;

    public static synchronized LanvaLinManager getInstance() {
        if (instance == null) {
            instance = new LanvaLinManager();
        }
        return instance;
    }

    /** Opens the report screens: 1 a bug, 2 feedback, 3 a question (BugReporting's types 0, 1 and 2). */
    public void startReport(int reportType) {
        BugReporting.show(reportType - 1);
    }

    /** Takes the report types now set on the bug report's state as the ones offered; a flag not set stays on. */
    public void commitReportTypes() {
        BugReportState state = BugReportState.getInstance();
        if (state == null || state.pool == null) {
            return;
        }
        Map flags = state.pool.values;
        bugEnabled = !Boolean.FALSE.equals(flags.get("bug"));
        feedbackEnabled = !Boolean.FALSE.equals(flags.get("feedback"));
        questionEnabled = !Boolean.FALSE.equals(flags.get("ask a question"));
    }
}
