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
