package app.telemetry;

import android.content.Context;

import java.util.ArrayList;

import bugreport.steps.Bug;

/**
 * Groups diagnostics recording, attachment gathering, flushing, delay computation and reset.
 */
public interface DiagnosticsService {

    void record(String str);

    ArrayList gatherAttachments(Context context);

    void flush();

    long computeDelay(Bug bug);

    void reset();
}
