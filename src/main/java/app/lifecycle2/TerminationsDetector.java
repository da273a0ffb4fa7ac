package app.lifecycle2;

import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import app.jobs.DispatchRunnable;
import app.lifecycle4.ExitInfo;
import app.lifecycle4.ExitInfoHelper;
import app.reporting.ReportingUtils;
import app.terminationconfig.TerminationConfig;
import app.terminationsync.AttachmentDecryptor;
import coroutines.CoroutineUtils;
import drawing.ServiceProvider;
import locator.DatabaseProvider;
import services.ServiceRegistry;

/**
 * The app terminations' detection (Android 11 and later; new: the first commit names its listener, ProgressListener,
 * and nothing that detects): run once, at the app's first start. Each earlier session that kept a termination
 * snapshot (TerminationSnapshotCaptor, in the session's directory of the crashes cache, named by its start time) is
 * matched with the process exit the system recorded after its start and before the next session's; an exit that is
 * neither a crash, nor an ANR, nor the app's own exit, of a session in the foreground within its last snapshots and
 * followed by this start within the terminations' window (TerminationConfig), is a termination: it is stored in
 * terminations_table, then the stored terminations are sent (the terminations sync job, DispatchRunnable kind 5).
 */
public final class TerminationsDetector implements Runnable {
    /** The terminations' watcher of the crashes cache (the captor's id): old sessions stay until it has read them. */
    public static final int WATCHER_ID = 2;

    private final Context context;
    /** When this start began, in ms. */
    private final long startTime;

    public TerminationsDetector(Context context, long startTime) {
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        List<File> sessions = new ArrayList<>();
        for (File directory : DatabaseProvider.getSessionCache().getOldSessionsDirectories()) {
            if (startOf(directory) >= 0) {
                sessions.add(directory);
            }
        }
        sessions.sort((a, b) -> Long.compare(startOf(a), startOf(b)));
        for (int i = 0; i < sessions.size(); i++) {
            File snapshotFile = ServiceProvider.getSnapshotFile(sessions.get(i));
            PostAndroidRTerminationSnapshot snapshot = read(snapshotFile);
            long end = i + 1 < sessions.size() ? startOf(sessions.get(i + 1)) : startTime;
            List<ExitInfo> exits = snapshot == null ? null : ExitInfoHelper.getExitReasons(context, startOf(sessions.get(i)), end).reasons;
            // A session whose process exit the system hasn't recorded is left as it is.
            if (exits == null || exits.isEmpty()) {
                continue;
            }
            snapshotFile.delete();
            if (isTermination(exits.get(0), snapshot)) {
                CoroutineUtils.logDebug("Termination detected for session " + snapshot.sessionCompositeId);
                new TerminationsStore().insert(context, ReportingUtils.createIncidentReport(context, exits.get(0).timestamp,
                        snapshot.sessionCompositeId, null, null));
            }
        }
        DatabaseProvider.getSessionCache().consentOnCleansing(WATCHER_ID);
        new DispatchRunnable(5, new AttachmentDecryptor()).run();
    }

    private boolean isTermination(ExitInfo exit, PostAndroidRTerminationSnapshot snapshot) {
        int reason = exit.internalReason;
        if (reason == ApplicationExitInfo.REASON_CRASH || reason == ApplicationExitInfo.REASON_CRASH_NATIVE
                || reason == ApplicationExitInfo.REASON_ANR || reason == ApplicationExitInfo.REASON_EXIT_SELF) {
            return false;
        }
        TerminationConfig config = (TerminationConfig) ServiceRegistry.getPrimaryService();
        long window = ((Number) config.delegate.getValue(config, TerminationConfig.properties[1])).longValue();
        return snapshot.foregroundTimeline.contains(Boolean.TRUE) && startTime - exit.timestamp <= window;
    }

    /** The start time a session's directory is named after; -1 for another entry. */
    private static long startOf(File directory) {
        try {
            return Long.parseLong(directory.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static PostAndroidRTerminationSnapshot read(File file) {
        try (FileInputStream stream = new FileInputStream(file); ObjectInputStream in = new ObjectInputStream(stream)) {
            Object snapshot = in.readObject();
            return snapshot instanceof PostAndroidRTerminationSnapshot ? (PostAndroidRTerminationSnapshot) snapshot : null;
        } catch (Exception e) {
            return null;
        }
    }
}
