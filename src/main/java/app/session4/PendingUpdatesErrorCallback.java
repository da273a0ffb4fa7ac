/*
 * Handles a stream error from a pending-update submission by logging it, with a message naming
 * completed units for kind 0 and viewed units for any other kind, and then running the completion
 * callback when one is set. Unlike the result path in PendingUpdatesCallback, it schedules no
 * retry.
 */
package app.session4;

import app.callbacks.CompletionCallback;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import app.stream.functions.ItemConsumer;

public final class PendingUpdatesErrorCallback implements ItemConsumer {
    public final int kind;
    public final CompletionCallback callback;
    public final OfflineSyncManager owner;

    public PendingUpdatesErrorCallback(OfflineSyncManager offlineSyncManager, int kind) {
        this.kind = kind;
        this.owner = offlineSyncManager;
        this.callback = null;
    }

    /**
     * The Throwable is null-checked first, so a null error throws before anything is logged.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "error");
                ArgumentListsKt.logError(this.owner.log, "Error submitting units completed while offline (2). " + th);
                CompletionCallback function0 = this.callback;
                if (function0 != null) {
                    function0.complete();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                ArgumentListsKt.logError(this.owner.log, "Error submitting units viewed while offline (2). " + th);
                CompletionCallback function02 = this.callback;
                if (function02 != null) {
                    function02.complete();
                    return;
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                handleError((Throwable) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }
}
