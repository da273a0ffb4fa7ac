package com.instabug.bug;

import app.bugreport.BugReportFlags;
import app.bugreport.BugReportState;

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
}
