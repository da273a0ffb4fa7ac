/*
 * Holds the directories and providers a session store needs, and reads a saved CrashUserData
 * snapshot for a session directory. Reading looks for the current snapshot file and falls back to
 * the older file name. It then deserializes one object with Java serialization and returns it only
 * if it is CrashUserData. Any failure while opening or reading becomes a failure value that is
 * passed on for reporting.
 */
package app.anr2;

import crash.CrashUserData;
import app.kotlin.checks.Intrinsics;
import app.lifecycle4.ExitInfoHelper;
import drawing.ServiceProvider;
import coroutines.CoroutineUtils;
import com.instabug.commons.caching.SessionCacheDirectory;
import com.instabug.library.ReproDirectory;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

public final class AnrSessionStore {

    public final SessionCacheDirectory crashesCacheDir;

    public final ExitInfoHelper stateProvider;

    public final ReproDirectory reproScreenshotsDir;

    public final BgAnrAvailability configurationsProvider;

    /**
     * Three of the four arguments are checked for null; the state provider is stored unchecked, so
     * it may be null.
     */
    public AnrSessionStore(SessionCacheDirectory sessionCacheDirectory, ExitInfoHelper defaultStateProvider, ReproDirectory reproScreenshotsDirectory, BgAnrAvailability bgAnrAvailability) {
        Intrinsics.checkNotNullParameter(sessionCacheDirectory, "crashesCacheDir");
        Intrinsics.checkNotNullParameter(reproScreenshotsDirectory, "reproScreenshotsDir");
        Intrinsics.checkNotNullParameter(bgAnrAvailability, "configurationsProvider");
        this.crashesCacheDir = sessionCacheDirectory;
        this.stateProvider = defaultStateProvider;
        this.reproScreenshotsDir = reproScreenshotsDirectory;
        this.configurationsProvider = bgAnrAvailability;
    }

    /**
     * Returns null when neither snapshot file exists or when the stored object is of another type.
     */
    public static CrashUserData readCrashUserData(File file) {
        File snapshotFile = ServiceProvider.getSnapshotFile(file);
        if (!snapshotFile.exists()) {
            snapshotFile = null;
        }
        // The older file is consulted only when the current one is missing, so the current file
        // wins when both exist.
        if (snapshotFile == null) {
            snapshotFile = ServiceProvider.getOldSnapshotFile(file);
            if (!snapshotFile.exists()) {
                snapshotFile = null;
            }
        }
        if (snapshotFile == null) {
            return null;
        }
        Object result;
        try {
            FileInputStream fileStream = new FileInputStream(snapshotFile);
            ObjectInputStream stream;
            try {
                // The ObjectInputStream constructor reads the stream header, so an empty or
                // corrupt file fails here, and the file stream is closed before the error is
                // rethrown.
                stream = new ObjectInputStream(fileStream);
            } catch (Throwable e) {
                CoroutineUtils.closeFinally(fileStream, e);
                throw e;
            }
            Object value;
            try {
                Object read = stream.readObject();
                value = read instanceof CrashUserData ? read : null;
            } catch (Throwable e) {
                // close the stream, keeping the read failure as the primary error
                CoroutineUtils.closeFinally(stream, e);
                throw e;
            }
            // Closing the object stream on success also closes the underlying file stream.
            CoroutineUtils.closeFinally(stream, null);
            result = value;
        } catch (Throwable e) {
            // Any throwable from opening the file, reading the header or readObject ends up here
            // as a failure value instead of escaping.
            result = CoroutineUtils.createFailure(e);
        }
        // The value or the failure goes to getOrReport with null as the fallback and a fixed error
        // message.
        return (CrashUserData) CoroutineUtils.getOrReport(result, null, "Error while reading serialized file.", false);
    }
}
