package com.instabug.bug;

import android.content.Context;

import bugreport.steps.Bug;

import com.instabug.library.model.Attachment;

import java.io.File;

/** The bug report in progress (a_3), one for the application. */
public final class q_2 {
    private static q_2 instance;
    public Bug a_3;
    public Context context;

    public static synchronized q_2 e() {
        if (instance == null) {
            instance = new q_2();
        }
        return instance;
    }

    /** Keeps the context the bug report's files are made under. */
    public void f(Context context) {
        this.context = context;
    }

    /**
     * Sends the report in progress: it is stored as ready to be uploaded (the bugs store's saveBug), released, and the
     * stored bugs' upload starts off the main thread.
     */
    public void commit() {
        Bug bug = a_3;
        if (bug == null) {
            return;
        }
        bug.bugState = com.instabug.bug.model.a$a.REPORT_READY_TO_BE_UPLOADED;
        services.SheetHelper.diagnosticsService().saveBug(bug);
        a_3 = null;
        com.instabug.library.util.threading.d_2.p(lanvalin.NormalBugQuery.INSTANCE::refresh);
    }

    /** Drops the files of the report in progress's attachments (the SDK was turned off; the caller then drops the report). */
    public void h() {
        Bug bug = a_3;
        if (bug == null) {
            return;
        }
        for (Attachment attachment : bug.getStamps()) {
            if (attachment.localPath != null) {
                new File(attachment.localPath).delete();
            }
        }
    }
}
