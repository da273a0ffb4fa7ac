package norlavo;

import analytics.files.FileAction;

import java.io.File;

/**
 * Finalizes an ended session's logs: the running logs file (logs.txt) becomes the logs file that
 * is synced (logs-cp.txt). A session without running logs is left as it is.
 */
public final class LogsFinalizer implements FileAction {
    @Override
    public Object apply(Object input) {
        SessionFiles session = (SessionFiles) input;
        File logs = session.getLogsFile();
        if (logs.exists()) {
            logs.renameTo(session.getLogsCpFile());
        }
        return kotlin.Unit.INSTANCE;
    }
}
