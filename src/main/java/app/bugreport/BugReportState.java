/*
 * Keeps one process-wide draft of a bug report, reached through getInstance. The draft holds its
 * flags, text fields, attachments, extra fields and recording and submission state. Construction
 * also links the state to the shared ResultWrapper.
 */
package app.bugreport;

import android.text.Spanned;

import com.instabug.bug.extendedbugreport.a$a;
import com.instabug.library.Feature;

import apm.store.ResultWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public final class BugReportState {
    /**
     * Set on the first getInstance call. Because the field is public, other code can replace it.
     */
    public static BugReportState instance;
    public final HashMap cache;
    public BugReportFlags flags;
    public boolean isReady = false;
    public boolean isSubmitting = false;
    public Feature.State featureState = Feature.State.ENABLED;
    public boolean isRecording = true;
    public boolean isScreenshotEnabled = true;
    public boolean isVideoEnabled = true;
    public boolean isInitialScreenShotTaken;
    public int counter = 0;
    public String title = null;
    public String description = null;
    public String email = null;
    public a$a fennoTor = null;
    public Spanned spannedMessage = null;
    public final ArrayList attachments = new ArrayList();
    /** The extra fields the app asked the bug report form to show. */
    public final ArrayList extraReportFields = new ArrayList();
    public final ResultWrapper pool;

    public BugReportState() {
        this.flags = new BugReportFlags();
        // Creates the shared ResultWrapper with 4 only when none exists, so later instances reuse
        // the same object.
        if (ResultWrapper.instance == null) {
            ResultWrapper.instance = new ResultWrapper(4);
        }
        this.pool = ResultWrapper.instance;
        this.cache = new HashMap();
    }

    /**
     * Builds the state on the first call under the class lock, then returns that same object.
     */
    public static synchronized BugReportState getInstance() {
        BugReportState bugReportState;
        synchronized (BugReportState.class) {
            if (instance == null) {
                instance = new BugReportState();
            }
            bugReportState = instance;
        }
        return bugReportState;
    }
}
