package com.instabug.bug;

import app.bugreport.BugReportFlags;
import app.bugreport.BugReportState;
import android.content.Context;
import android.content.Intent;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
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
     * Opens the report screens for a report type: 0 a bug, 1 feedback, 2 a question, with the
     * process codes the invocation handlers start the reporting container with. Nothing before the SDK starts.
     */
    public static void show(int type) {
        Context context = InstabugCore.getApplicationContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", type == 0 ? 162 : type == 1 ? 161 : 163);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /** Opens the report screens of the request's type (see show). */
    public static void h(reporting.ReportRequest request, int type) {
        show(type);
    }
}
