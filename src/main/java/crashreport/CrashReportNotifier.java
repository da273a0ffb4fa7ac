/*
 * Receives crash reports as a CrashListener and passes each report, wrapped in a task object, to
 * ThreadPools.execute, rather than processing it inline.
 */
package crashreport;

import androidx.appcompat.widget.a3_2;

import com.instabug.library.util.threading.ThreadPools;

import app.di2.CrashListener;

import crash.metadata.CrashMetadata;

public final class CrashReportNotifier implements CrashListener {
    public static final CrashReportNotifier instance = new CrashReportNotifier();

    @Override // app.di2.CrashListener
    public final void onCrashReported(CrashMetadata report) {
        ThreadPools.execute(new a3_2(27, report));
    }
}
