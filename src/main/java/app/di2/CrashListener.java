package app.di2;

import crash.metadata.CrashMetadata;

/** Told of each crash report the SDK made (CrashReportNotifier hands it on to the app's callback). */
public interface CrashListener {
    void onCrashReported(CrashMetadata report);
}
