/*
 * Applies a FileAction to a target derived from SessionStorage and returns the action's result.
 * Type 0 targets the replay root directory, type 1 the list of SessionFiles for each span
 * directory, and any other type the current span's SessionFiles. The FileTask constructor always
 * uses type 1; the other constructor takes an explicit type, and submitDirectoryOperation passes
 * 0.
 */
package norlavo;

import analytics.files.FileAction;
import analytics.files.FileTask;
import filters.SpanDirFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

public final class SessionDirOperation implements Callable {
    public final int operationType;
    public final FileAction operation;
    public final SessionStorage storage;

    /**
     * The type is fixed at 1 here; startNewSession relies on this for its byte count over all span
     * directories.
     */
    public SessionDirOperation(FileTask operation, SessionStorage storage) {
        this.operationType = 1;
        this.operation = operation;
        this.storage = storage;
    }

    @Override
    public final Object call() {
        Object result = null;
        FileAction operation = this.operation;
        SessionStorage storage = this.storage;
        switch (this.operationType) {
            case 0: {
                // runs the operation on the session replay directory
                File sessionDirectory = storage.getSessionDirectory();
                // A null root skips the operation and returns null.
                return sessionDirectory != null ? operation.apply(sessionDirectory) : result;
            }
            case 1: {
                // runs the operation on the files of every span directory
                File sessionDirectory = storage.getSessionDirectory();
                if (sessionDirectory != null) {
                    // listFiles returns null when the directory does not exist or cannot be read;
                    // that case and a null root both give the operation an empty list, so type 1
                    // always invokes it. Example: span directories "a" and "b" passing the filter
                    // become [SessionFiles(root,"a"), SessionFiles(root,"b")].
                    File[] files = sessionDirectory.listFiles(new SpanDirFilter(2, storage));
                    if (files != null) {
                        int length = files.length;
                        ArrayList arrayList = new ArrayList<>(length);
                        result = arrayList;
                        for (File spanDir : files) {
                            String name = spanDir.getName();
                            arrayList.add(new SessionFiles(sessionDirectory, name));
                        }
                    }
                    if (result == null) {
                        result = EmptyList.INSTANCE;
                    }
                } else {
                    result = EmptyList.INSTANCE;
                }
                return operation.apply(result);
            }
            default: {
                // runs the operation on the files of the current span
                String currentSpanId = storage.currentSpanId;
                File sessionDirectory;
                SessionFiles sessionFiles;
                if (currentSpanId != null && (sessionDirectory = storage.getSessionDirectory()) != null) {
                    sessionFiles = new SessionFiles(sessionDirectory, currentSpanId);
                } else {
                    sessionFiles = null;
                }
                // Without a span id or a resolvable root the operation is not invoked and null is
                // returned.
                return sessionFiles != null ? operation.apply(sessionFiles) : result;
            }
        }
    }

    /**
     * Takes storage first, unlike the FileTask constructor, and accepts any int; values other than
     * 0 and 1 select the current-span target.
     */
    public SessionDirOperation(SessionStorage sessionStorage, FileAction fileAction, int operationType) {
        this.operationType = operationType;
        this.storage = sessionStorage;
        this.operation = fileAction;
    }
}
