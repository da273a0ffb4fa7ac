package tracing;

import java.io.File;

import android.content.Context;

import com.instabug.library.InstabugCore;

/**
 * The ANR plugin's trace keeper (BackgroundAnrPlugin): once early ANRs are captured, the trace files an earlier
 * launch left behind in the SDK's "anr_traces" cache folder are stale and are deleted.
 */
public final class Tracer {
    private static Tracer instance;

    private Tracer() {
    }

    public static synchronized Tracer getInstance() {
        if (instance == null) {
            instance = new Tracer();
        }
        return instance;
    }

    /** Deletes the files in the traces folder; nothing without a context or a folder. */
    public void cleanupStaleTrace() {
        Context context = InstabugCore.getApplicationContext();
        if (context == null) {
            return;
        }
        File[] files = new File(context.getCacheDir(), "anr_traces").listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
