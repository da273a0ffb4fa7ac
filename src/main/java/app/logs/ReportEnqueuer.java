/*
 * Single-method contract for queueing a crash report with a file selector and returning its
 * FutureTask.
 */
package app.logs;

import analytics.files.FileSelector;
import crash.CrashUserData;

import java.util.concurrent.FutureTask;

public interface ReportEnqueuer {
    public FutureTask enqueueReport(CrashUserData report, FileSelector selector);
}
