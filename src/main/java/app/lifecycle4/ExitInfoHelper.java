/*
 * Reads the app's recorded process exits and keeps those whose time falls in a given range, each
 * as an ExitInfo with reason, time, importance and a lazy trace reader. The public constructor
 * gives an empty holder.
 */
package app.lifecycle4;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tracing.TraceStreamProvider;

/** The process exits the system kept (Android 11 and later) within a time window, oldest first. */
public final class ExitInfoHelper {

    public final List<ExitInfo> reasons;

    private ExitInfoHelper(List<ExitInfo> reasons) {
        this.reasons = reasons;
    }

    /** The extractor the ANR migration and MultiTaskHandler hold; its reads go through getExitReasons. */
    public ExitInfoHelper() {
        this(Collections.<ExitInfo>emptyList());
    }

    public static ExitInfoHelper getExitReasons(Context context, long from, long to) {
        ArrayList<ExitInfo> reasons = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 30) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A null package, pid 0 and max 0 ask for all of this app's recorded exits, so the
            // range check below does the narrowing.
            for (ApplicationExitInfo info : manager.getHistoricalProcessExitReasons(null, 0, 0)) {
                // Both ends count: with from 1000 and to 2000, exits at 1000 and 2000 are kept and
                // 2001 is not.
                if (info.getTimestamp() >= from && info.getTimestamp() <= to) {
                    reasons.add(new ExitInfo(info.getReason(), info.getTimestamp(), info.getImportance(), new TraceStreamProvider() {
                        @Override
                        public InputStream invoke() {
                            try {
                                // The trace is opened only when invoke runs; an IOException gives
                                // null instead of throwing.
                                return info.getTraceInputStream();
                            } catch (IOException e) {
                                return null;
                            }
                        }
                    }));
                }
            }
            // The system lists the newest first.
            Collections.reverse(reasons);
        }
        // Below API 30 the list stays empty.
        return new ExitInfoHelper(reasons);
    }
}
