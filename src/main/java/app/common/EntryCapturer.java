package app.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import app.monitoring.NorlaVoMonitor;
import app.settings.NorlaVoConfig;
import com.instabug.library.util.threading.KeyedExecutor;
import norlavo.NorlaVoController;
import norlavo.SessionDirOperation;
import norlavo.SessionFiles;
import replay.ReplayLocator;
import uiactions.CallbackDispatcher;
import usersteps.GestureStep;
import usersteps.StepSink;

/**
 * Session replay's sink of user steps: while a replay session records (its span is set) with user steps on, each
 * step is added to the session's running logs (logs.txt, one JSON line a step, a USER_STEP log), on the replay's
 * directory executor, where the session's end finalises them, and counted in the session's monitoring (kind 9).
 */
public final class EntryCapturer implements StepSink {
    @Override
    public void addStep(Object step) {
        NorlaVoController replay = (NorlaVoController) ReplayLocator.mainLazy.getValue();
        NorlaVoConfig config = (NorlaVoConfig) replay.configurations;
        if (!(Boolean) config.userStepsAvailable.getValue(config, NorlaVoConfig.PROPERTIES[6])) {
            return;
        }
        GestureStep log = (GestureStep) step;
        NorlaVoMonitor monitor = (NorlaVoMonitor) ReplayLocator.monitorLazy.getValue();
        ((KeyedExecutor) replay.storage.executor).submitKeyed("SR-dir-exec", new SessionDirOperation(replay.storage, files -> {
            SessionFiles session = (SessionFiles) files;
            session.getDirectory().mkdirs();
            try {
                Files.write(session.getLogsFile().toPath(), (log.toJson() + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ((KeyedExecutor) monitor.executor).executeKeyed("sr-monitor-exec", () -> monitor.mutateAnalytics(new CallbackDispatcher(9, log)));
            return kotlin.Unit.INSTANCE;
        }, 2));
    }
}
