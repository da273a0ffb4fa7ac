package norlavo;

import app.monitoring.NorlaVoMonitor;
import app.monitoring.SessionEventTask;

import base.Results;
import coroutines.CoroutineUtils;
import logging.IBGLogger;
import strings.StringUtils;

/**
 * Kind 0 ends the running replay session on the controller's ordered executor: recording stops,
 * the span is cleared, the monitor is told the session ended, and the session's files are
 * finalized (its row goes OFFLINE, ready for sync). Kind 1 forces the replay sync (see forceSync).
 * A failure is logged with failureMessage.
 */
public final class ProgressListener implements Runnable {
    public final int kind;
    public final String failureMessage;
    public final NorlaVoController controller;

    public ProgressListener(String failureMessage, NorlaVoController controller, int kind) {
        this.kind = kind;
        this.failureMessage = failureMessage;
        this.controller = controller;
    }

    @Override
    public final void run() {
        Object result;
        try {
            if (kind == 1) {
                forceSync();
                result = null;
            } else {
                IBGLogger.log("== Ending running session", "IBG-SR", 2);
                controller.stats.recordingEnabled = false;
                controller.storage.setCurrentSpanId(null);
                NorlaVoMonitor monitor = (NorlaVoMonitor) controller.monitor;
                ((com.instabug.library.util.threading.KeyedExecutor) monitor.executor).executeKeyed("sr-monitor-exec",
                        new SessionEventTask(monitor, 0));
                controller.finalizeOldSessions();
                result = null;
            }
        } catch (Throwable e) {
            result = CoroutineUtils.createFailure(e);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            StringUtils.logError(failureMessage, exception, 0, exception, "IBG-SR", exception);
        }
    }

    /**
     * Kind 1, queued by the V3 sessions' sync before its batch goes out: the replay sessions already
     * finalized (OFFLINE) become READY_FOR_SYNC, and the replay sync job starts.
     */
    private void forceSync() {
        IBGLogger.log("== Forcing SR sync", "IBG-SR", 2);
        for (SessionMetadata session : (Iterable<SessionMetadata>) controller.metadataStore.getSessions("OFFLINE")) {
            controller.metadataStore.updateStatus(session.uuid, "READY_FOR_SYNC");
        }
        controller.repro.c();
    }
}
