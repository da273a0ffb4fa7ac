package com.instabug.bug;

import app.bugreport.BugReportFlags;
import app.bugreport.BugReportState;
import android.content.Context;

import com.instabug.library.InstabugCore;

import com.instabug.library.Feature;
import com.instabug.library.d0_2;

/** The bug reporting API the app calls: its state and the attachment types it offers. */
public final class BugReporting {
    /** Turns bug reporting on or off in the SDK's feature table and the bug report's state. */
    public static void setState(Feature.State state) {
        d0_2.h().c("BUG_REPORTING", state);
        BugReportState.getInstance().featureState = state;
    }

    /** Which attachments a report offers: the first screenshot, extra screenshots, gallery images, screen recording. */
    public static void setAttachmentTypesEnabled(boolean screenshot, boolean extraScreenshot, boolean galleryImage, boolean screenRecording) {
        BugReportState.getInstance().flags = new BugReportFlags(screenshot, extraScreenshot, galleryImage, screenRecording);
    }

    /**
     * Opens the report screens for a report type through its invocation prompt option: 0 a bug
     * (TaggedHandler), 1 feedback (MultiTaskHandler), 2 a question (InstabugDispatcher), which start
     * the reporting container with their process codes. Nothing before the SDK starts.
     */
    public static void show(int type) {
        Context context = InstabugCore.getApplicationContext();
        if (context == null) {
            return;
        }
        // The prompt option of the type prepares the bug in progress (its category) and starts the screens.
        Object option = type == 0 ? new app.bugreport.TaggedHandler(0, context, new prompt.BugReportingPromptItem())
                : type == 1 ? new app.runtime.MultiTaskHandler(0, context, null)
                : new app.background.InstabugDispatcher(0, context, new prompt.QuestionPromptItem());
        ((com.instabug.library.core.plugin.b_2) option).h(null);
    }

    /** Opens the report screens of the request's type (see show). */
    public static void h(reporting.ReportRequest request, int type) {
        show(type);
    }
}
