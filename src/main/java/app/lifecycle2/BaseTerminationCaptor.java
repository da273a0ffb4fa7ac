/*
 * Periodically saves a termination snapshot into the current session directory. execute hands
 * captureSnapshot a ContinuationFunction bound to this captor, so the subclass's buildSnapshot
 * builds each new snapshot from the context and the previously stored one. captureSnapshot first
 * renames any existing snapshot, then reads the prior snapshot back through Java deserialization,
 * writes the new snapshot and finally deletes the old-snapshot file.
 */
package app.lifecycle2;

import android.content.Context;

import drawing.ServiceProvider;
import apm.store.ApmDataHandler;
import coroutines.CoroutineUtils;
import app.support.SupportUtils;
import files.SessionFileOps;
import functions.ButtonListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class BaseTerminationCaptor extends BaseCaptor {
    /**
     * Supplies the processing flag, the session directory through valueOrNull and the context
     * through getContext; either supplier may yield null.
     */
    public final ApmDataHandler host;

    /**
     * Receives the context and the previously stored snapshot object, which is null when there is
     * no old-snapshot file or reading it failed; the result is cast to Serializable before
     * writing.
     */
    public abstract FragmentRecord buildSnapshot(Context context, Object obj);

    public BaseTerminationCaptor(ApmDataHandler host) {
        super(host.isProcessing);
        this.host = host;
    }

    @Override
    public final long getDelay() {
        return 2L;
    }

    @Override
    public final int getId() {
        return 2;
    }

    @Override
    public final String getName() {
        return "TerminationSnapshot";
    }

    @Override
    public final void execute() {
        // An interrupted worker thread skips the capture entirely and leaves the files untouched.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Id 0 makes the function call back into buildSnapshot on this captor.
        captureSnapshot(new ContinuationFunction(0, this));
    }

    public final void captureSnapshot(ButtonListener getSnapshot) {
        File sessionDirectoryPath = (File) this.host.valueOrNull.invoke();
        // Without a session directory nothing is renamed, written or deleted.
        if (sessionDirectoryPath != null) {
            File oldSnapshot = ServiceProvider.getSnapshotFile(sessionDirectoryPath);
            if (!oldSnapshot.exists()) {
                oldSnapshot = null;
            }
            File file = oldSnapshot;
            // Keep the previous snapshot under an "-old" name before a new one is written
            if (file != null) {
                SessionFileOps.applySuffix(file, "-old");
            }
            Context context = (Context) this.host.getContext.invoke();
            File file2 = null;
            // Without a context no new snapshot is written, but the old-snapshot file is still
            // deleted below.
            if (context != null) {
                if (sessionDirectoryPath.exists()) {
                    file2 = sessionDirectoryPath;
                }
                // Creates the session directory when it is missing, so the write below has a
                // parent folder.
                if (file2 == null) {
                    sessionDirectoryPath.mkdirs();
                }
                File pendingFile = ServiceProvider.getOldSnapshotFile(sessionDirectoryPath);
                File file3 = pendingFile.exists() ? pendingFile : null;
                Object previous;
                if (file3 != null) {
                    Object readResult;
                    try {
                        FileInputStream input = new FileInputStream(file3);
                        ObjectInputStream stream;
                        try {
                            stream = new ObjectInputStream(input);
                        } catch (Throwable e) {
                            // If the object stream cannot be opened, the raw file stream is closed
                            // with the error attached, and the error is rethrown to the outer
                            // catch.
                            CoroutineUtils.closeWithCause(input, e);
                            throw e;
                        }
                        try {
                            readResult = stream.readObject();
                        } catch (Throwable e) {
                            CoroutineUtils.closeWithCause(stream, e);
                            throw e;
                        }
                        CoroutineUtils.closeWithCause(stream, null);
                    } catch (Throwable e) {
                        // Any failure while opening or reading becomes a failure value instead of
                        // propagating, so an unreadable old snapshot cannot stop the capture.
                        readResult = CoroutineUtils.failure(e);
                    }
                    // A failed read is logged with this message and falls back to null, so
                    // buildSnapshot then starts without a previous snapshot.
                    previous = CoroutineUtils.unwrapOrLog(readResult, null, "Error while reading serialized file.", false);
                } else {
                    previous = null;
                }
                // Overwrites the snapshot file with the snapshot built from the context and the
                // previous object.
                SupportUtils.writeSerializable(ServiceProvider.getSnapshotFile(sessionDirectoryPath), (Serializable) getSnapshot.invoke(context, previous));
            }
            // Runs whether or not a new snapshot was written, so the old-snapshot file is never
            // read twice by later runs.
            File pendingFile2 = ServiceProvider.getOldSnapshotFile(sessionDirectoryPath);
            File file4 = pendingFile2.exists() ? pendingFile2 : null;
            if (file4 != null) {
                file4.delete();
            }
        }
    }
}
