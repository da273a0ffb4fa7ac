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
 * finalized (its row goes OFFLINE, ready for sync). A failure is logged with failureMessage.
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
            IBGLogger.log("== Ending running session", "IBG-SR", 2);
            controller.stats.recordingEnabled = false;
            controller.storage.setCurrentSpanId(null);
            NorlaVoMonitor monitor = (NorlaVoMonitor) controller.monitor;
            ((com.instabug.library.util.threading.KeyedExecutor) monitor.executor).executeKeyed("sr-monitor-exec",
                    new SessionEventTask(monitor, 0));
            controller.finalizeOldSessions();
            result = null;
        } catch (Throwable e) {
            result = CoroutineUtils.createFailure(e);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            StringUtils.logError(failureMessage, exception, 0, exception, "IBG-SR", exception);
        }
    }
}
