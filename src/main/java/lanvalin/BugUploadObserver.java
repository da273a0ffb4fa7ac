/*
 * Receives network callbacks for one stage of a bug report upload and moves the bug on to the next
 * stage. The mode field picks the stage: 0 handles the bug itself, 1 its logs, and any other value
 * its attachments. On success, each stage saves the bug's new state through the bug reports
 * database helper and then calls the matching BugQuery upload method, so the stages run in order:
 * bug, logs, attachments, then deletion of the state file. On failure, the IOException cases clear
 * the static BugQuery.uploadEnabled flag, and stage 0 also records rate limits and connection
 * errors.
 */
package lanvalin;

import android.content.Context;
import android.content.SharedPreferences;

import app.lifecycle3.LifecycleStateHolder;
import app.network3.RequestCallbacks;
import app.telemetry.ReportKeys;

import bugreport.steps.Bug;

import filters.ExceptionFilter;

import com.google.common.reflect.f_2;
import com.instabug.bug.model.a$a;

import java.io.IOException;

import logging.InstabugLog;

import network2.RateLimitedException;

import prefs.PreferenceReader;

import services.SheetHelper;

import bugconfig.ConfigurationsProvider;

import database.ContentValuesBuilder;

public final class BugUploadObserver implements RequestCallbacks {
    /**
     * Chooses the stage handled in every callback: 0 is the bug, 1 is its logs, and any other
     * value is its attachments.
     */
    public final int mode;
    public final Bug bug;
    public final Context context;
    public final BugQuery uploader;

    public BugUploadObserver(BugQuery uploader, Bug bug, Context context, int mode) {
        this.mode = mode;
        this.uploader = uploader;
        this.bug = bug;
        this.context = context;
    }

    /**
     * Fixes mode at 2, so this observer always takes the attachment branches.
     */
    public BugUploadObserver(Context context, Bug bug, BugQuery uploader) {
        this.mode = 2;
        this.uploader = uploader;
        this.context = context;
        this.bug = bug;
    }

    @Override
    public final void onResponse(Object obj) {
        // Every mode casts the response to a Throwable and hands it to handleError, which does the
        // mode-specific work.
        switch (this.mode) {
            case 0:
                handleError((Throwable) obj);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    public final void handleError(Throwable th) {
        switch (this.mode) {
            case 0:
                if (th instanceof RateLimitedException) {
                    RateLimitedException rateLimitedException = (RateLimitedException) th;
                    // Requests are blocked until the last request start time plus the limit period.
                    long period = (long) rateLimitedException.period * 1000;
                    PreferenceReader preferences = ConfigurationsProvider.getPreferences();
                    long limitedUntil = (preferences != null ? preferences.getLong("last_bug_reporting_request_started_at", 0L) : 0L) + period;
                    SharedPreferences.Editor editor = ConfigurationsProvider.getEditor();
                    if (editor != null) {
                        SharedPreferences.Editor updatedEditor = editor.putLong("bug_reporting_rate_limited_until", limitedUntil);
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                    InstabugLog.logDebug("IBG-BR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", new Object[]{"Bug Reporting"}));
                    // Hands the rate-limited bug and its context to ExceptionFilter after the
                    // limit time has been stored.
                    ExceptionFilter.onRateLimited(this.bug, this.context);
                } else {
                    InstabugLog.logError("IBG-BR", "Something went wrong while uploading bug");
                }
                LifecycleStateHolder.reporter.reportError(th);
                // Any IOException turns off uploading for every BugQuery through the shared static
                // flag.
                if (th instanceof IOException) {
                    BugQuery.uploadEnabled = false;
                }
                // Only the first IOException is recorded: the class name is written to the
                // database and cached on the bug, and later errors see the cached value and skip
                // the write.
                if (this.bug.connectionError == null && (th instanceof IOException)) {
                    String name = th.getClass().getName();
                    ((f_2) SheetHelper.getBugReportsDbHelper()).updateConnectionError(this.bug.id, name);
                    this.bug.connectionError = name;
                    return;
                }
                return;
            // Log and attachment failures are reported with fixed messages instead of the original
            // throwable.
            case 1:
                InstabugLog.logDebug("IBG-BR", "Something went wrong while uploading bug logs");
                LifecycleStateHolder.reporter.reportError(new Exception("Something went wrong while uploading bug logs"));
                if (th instanceof IOException) {
                    BugQuery.uploadEnabled = false;
                    return;
                }
                return;
            default:
                InstabugLog.logDebug("IBG-BR", "Something went wrong while uploading bug attachments");
                LifecycleStateHolder.reporter.reportError(new Exception("Something went wrong while uploading bug attachments"));
                if (th instanceof IOException) {
                    BugQuery.uploadEnabled = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSucceeded(Object obj) {
        switch (this.mode) {
            // The response is the server token for the bug; storing it and moving to
            // LOGS_READY_TO_BE_UPLOADED lets the logs stage run next.
            case 0: {
                String str = (String) obj;
                InstabugLog.logDebug("IBG-BR", "Bug uploaded successfully, setting bug TemporaryServerToken");
                this.bug.temporaryServerToken = str;
                this.bug.bugState = a$a.LOGS_READY_TO_BE_UPLOADED;
                ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
                // A null token is left out of the update, but the new state is always written.
                if (str != null) {
                    contentValuesBuilder.put("temporary_server_token", str, (Boolean) ReportKeys.temporaryServerTokenKey.second);
                }
                contentValuesBuilder.put("bug_state", this.bug.bugState.name(), (Boolean) ReportKeys.bugStateKey.second);
                // The in-memory bug is updated even when its id is null; only the database update
                // is skipped.
                if (this.bug.id != null) {
                    SheetHelper.getBugReportsDbHelper();
                    f_2.updateBugById(contentValuesBuilder, this.bug.id);
                }
                SharedPreferences.Editor editor = ConfigurationsProvider.getEditor();
                if (editor != null) {
                    // Resetting the start time to 0 means a later rate limit is computed from 0
                    // until a new start time is stored.
                    editor.putLong("last_bug_reporting_request_started_at", 0L).apply();
                }
                // Starts the logs stage before notifying the query that its bugs were handled.
                this.uploader.uploadLogs(this.bug, this.context);
                this.uploader.onBugsFetched();
                return;
            }
            case 1:
                handleUploadResult((Boolean) obj);
                return;
            default:
                handleUploadResult((Boolean) obj);
                return;
        }
    }

    @Override
    public final void onStarted() {
        switch (this.mode) {
            case 0:
                ((f_2) SheetHelper.getBugReportsDbHelper()).updateConnectionError(this.bug.id, "Disconnected");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailed(IOException iOException) {
        switch (this.mode) {
            case 0:
                // Uses the in-memory connectionError as the guard, the same way handleError does,
                // so one bug keeps its first recorded failure.
                if (this.bug.connectionError == null) {
                    String name = iOException.getClass().getName();
                    ((f_2) SheetHelper.getBugReportsDbHelper()).updateConnectionError(this.bug.id, name);
                    this.bug.connectionError = name;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void handleUploadResult(Boolean bool) {
        switch (this.mode) {
            case 1:
                InstabugLog.logVerbose("IBG-BR", "Bug logs uploaded successfully, change its state");
                // With no id the state cannot be saved, so the attachment stage is not started and
                // the bug keeps its old state.
                if (this.bug.id == null) {
                    InstabugLog.logError("IBG-BR", "Couldn't update the bug's state because its ID is null");
                } else {
                    this.bug.bugState = a$a.ATTACHMENTS_READY_TO_BE_UPLOADED;
                    ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
                    contentValuesBuilder.put("bug_state", this.bug.bugState.name(), (Boolean) ReportKeys.bugStateKey.second);
                    SheetHelper.getBugReportsDbHelper();
                    f_2.updateBugById(contentValuesBuilder, this.bug.id);
                    // A failure while starting the attachment upload is logged here, and an
                    // IOException also turns off uploading for all queries.
                    try {
                        this.uploader.uploadAttachments(this.bug, this.context);
                    } catch (Exception e) {
                        android.support.v4.media.d_2.y(e,
                                new StringBuilder("Something went wrong while uploading bug attachments e: "), "IBG-BR");
                        if (e instanceof IOException) {
                            BugQuery.uploadEnabled = false;
                        }
                    }
                }
                return;
            default:
                InstabugLog.logDebug("IBG-BR", "Bug attachments uploaded successfully");
                // Deleting the state file is the last step of the upload; it needs the context, so
                // a null context leaves the file in place and only logs the bug id.
                if (this.context != null) {
                    ExceptionFilter.deleteStateFile(this.bug, this.context);
                    return;
                }
                InstabugLog.logError("IBG-BR", "unable to delete state file for Bug with id: " + this.bug.id + "due to null context reference");
                return;
        }
    }

}
