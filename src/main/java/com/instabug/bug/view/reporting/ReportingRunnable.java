package com.instabug.bug.view.reporting;

import factories.FatalHangDetector;

import incident.fatalhang.FatalHangIncident;

import snapshot.FatalHangSnapshot;

/**
 * A deferred report job, picked by kind (the shape of i_2 here, which stays in the build without
 * the fatal-hang classes). Kind 9: builds the fatal hang of a snapshot taken by a FatalHangDetector
 * (first) and hands it to the detector's callback, which stores it; no incident (no application
 * context) hands nothing on.
 */
public final class ReportingRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReportingRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                FatalHangDetector detector = (FatalHangDetector) first;
                try {
                    FatalHangIncident fatalHang = FatalHangDetector.createFatalHang((FatalHangSnapshot) second);
                    if (fatalHang != null) {
                        detector.contextProvider.invoke(fatalHang);
                    }
                } catch (org.json.JSONException e) {
                    logging.InstabugLog.logError("IBG-CR", "Couldn't create a new instance of FatalHang", e);
                }
                return;
            }
            default:
                return;
        }
    }
}
