/*
 * Locates the session-replay root as a "session-replay" folder under a directory derived from the
 * app Context, and holds the current span id. Directory operations and span-id changes are queued
 * on the keyed executor under "SR-dir-exec", the key the controller also uses for its
 * SessionDirOperation and SessionDirCallable tasks.
 */
package norlavo;

import android.content.Context;

import di.ContextSupplier;
import di.StorageDirSupplier;
import analytics.files.FileAction;
import functions.ErrorMapper;
import functions.ValueProvider;
import app.util4.TaskRunnable;

import java.io.File;
import java.util.concurrent.FutureTask;

public final class SessionStorage implements StoreBase {

    /**
     * Read by current-span lookups. setCurrentSpanId does not assign it directly but queues a task
     * with the new id, so right after that call the field can still hold the old value.
     */
    public String currentSpanId;
    public final com.instabug.library.util.threading.KeyedTaskQueue executor;
    public final ValueProvider contextProvider;
    public final ErrorMapper directoryProvider;

    /**
     * Only the executor is injected; the context and directory suppliers are fixed singletons.
     */
    public SessionStorage(com.instabug.library.util.threading.KeyedExecutor executor) {
        ContextSupplier contextSupplier = ContextSupplier.INSTANCE;
        StorageDirSupplier dirSupplier = StorageDirSupplier.INSTANCE;
        this.executor = executor;
        contextProvider = contextSupplier;
        directoryProvider = dirSupplier;
    }

    /**
     * Runs the operation on the root directory as type 0; the future yields null when the root
     * cannot be resolved.
     */
    public final FutureTask submitDirectoryOperation(FileAction operation) {
        SessionDirOperation task = new SessionDirOperation(this, operation, 0);
        return ((com.instabug.library.util.threading.KeyedExecutor) executor).submitKeyed("SR-dir-exec", task);
    }

    /**
     * Returns null when either supplier yields null; with a parent P the result is
     * P/session-replay. The folder is not created here.
     */
    public final File getSessionDirectory() {
        Context context = (Context) contextProvider.create();
        if (context != null) {
            File parentDir = (File) directoryProvider.map(context);
            if (parentDir != null) return new File(parentDir, "session-replay");
        }
        return null;
    }

    public final void setCurrentSpanId(String uuid) {
        com.instabug.library.util.threading.KeyedTaskQueue executor = this.executor;
        // The new id, possibly null, is handed to the TaskRunnable on the "SR-dir-exec" key
        // instead of being written on the caller's thread.
        TaskRunnable task = new TaskRunnable(executor, "Failure while setting current span ID", this, uuid, 9);
        ((com.instabug.library.util.threading.KeyedExecutor) executor).executeKeyed("SR-dir-exec", task);
    }
}
