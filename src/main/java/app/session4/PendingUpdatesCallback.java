/*
 * Receives the outcome of an offline-progress submission and decides on a retry: kind 0 handles
 * completed-unit results, kind 1 handles viewed-unit results, and any other kind treats the item
 * as a Throwable and restores a Backup for a SessionManager. A retry is a SessionTimerTask run
 * once on a private Timer after 10 seconds and carries the restart flag given to the submit call.
 * The optional completion callback runs after each result is handled.
 */
package app.session4;

import app.callbacks.CompletionCallback;
import app.course2.SessionManager;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitUpdatesResult;
import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitViewUpdatesResult;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import app.stream.functions.ItemConsumer;
import backup.Backup;
import java.util.Timer;
import java.util.TimerTask;

public final class PendingUpdatesCallback implements ItemConsumer {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean restart;

    public PendingUpdatesCallback(int kind, Object obj, Object obj2, boolean z) {
        this.kind = kind;
        this.target = obj;
        this.callback = obj2;
        this.restart = z;
    }

    /**
     * Each retry gets its own Timer; it fires once after 10,000 ms and is cancelled in the finally
     * block, so its thread is released even if the task throws.
     */
    private static void scheduleRetry(final TimerTask task) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 10000L);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SubmitPendingUnitUpdatesResult courseUpdateState = (SubmitPendingUnitUpdatesResult) obj;
                Intrinsics.checkNotNullParameter(courseUpdateState, "result");
                // A retry is scheduled when there was an error or rows remain unsent; for example
                // pendingCount 3 with no error retries in 10 seconds, while pendingCount 0 with no
                // error does not.
                if (courseUpdateState.error != null || courseUpdateState.pendingCount > 0) {
                    scheduleRetry(new SessionTimerTask((OfflineSyncManager) this.target, this.restart, 0));
                }
                Throwable th = courseUpdateState.error;
                if (th != null) {
                    ArgumentListsKt.logError(((OfflineSyncManager) this.target).log, "Error submitting units completed while offline. " + th);
                }
                // OfflineSyncManager creates these callbacks with a null callback, so for its
                // submissions this step does nothing.
                CompletionCallback function0 = (CompletionCallback) this.callback;
                if (function0 != null) {
                    function0.complete();
                    return;
                }
                return;
            case 1:
                SubmitPendingUnitViewUpdatesResult unitUpdateState = (SubmitPendingUnitViewUpdatesResult) obj;
                Intrinsics.checkNotNullParameter(unitUpdateState, "result");
                if (unitUpdateState.error != null || unitUpdateState.pendingCount > 0) {
                    scheduleRetry(new SessionTimerTask((OfflineSyncManager) this.target, this.restart, 1));
                }
                Throwable th2 = unitUpdateState.error;
                if (th2 != null) {
                    ArgumentListsKt.logError(((OfflineSyncManager) this.target).log, "Error submitting units viewed while offline. " + th2);
                }
                CompletionCallback function02 = (CompletionCallback) this.callback;
                if (function02 != null) {
                    function02.complete();
                    return;
                }
                return;
            // Here target is a Backup and callback a SessionManager whose domain manager and
            // credentials are restored, whatever Throwable arrived.
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                Backup taskRunner = (Backup) this.target;
                SessionManager pendingRequest = (SessionManager) this.callback;
                taskRunner.restore(pendingRequest.domainManager, pendingRequest.userCredentials);
                // Unless restart was requested, clearing syncing afterwards also flushes the
                // pending progress through setSyncing.
                if (!this.restart) {
                    ((OfflineSyncManager) pendingRequest.contentAndProgressSynchronizer).setSyncing(false);
                    return;
                }
                return;
        }
    }
}
