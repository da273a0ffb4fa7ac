package services;

import app.telemetry.DiagnosticsService;

import com.google.common.reflect.f_2;

/**
 * The bug reports' database helper: f_2 in its no-argument mode, made once and kept in f_2.instance.
 * The bug queries read and update the reports through it; the bug-state steps write the backend ids
 * through it as the diagnostics service.
 */
public final class SheetHelper {

    private SheetHelper() {
    }

    public static synchronized f_2 getBugReportsDbHelper() {
        if (f_2.instance == null) {
            f_2.instance = new f_2();
        }
        return f_2.instance;
    }

    public static DiagnosticsService diagnosticsService() {
        return getBugReportsDbHelper();
    }
}
