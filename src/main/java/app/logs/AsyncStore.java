package app.logs;

import com.instabug.library.util.threading.KeyedTaskQueue;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import kotlin.jvm.functions.Function0;

/**
 * A data-hub store whose work runs in order on its own queue of the shared executor (one queue per
 * executor name), and whose files live in its folder under the hub's operations directory.
 */
public abstract class AsyncStore implements DataStore {
    public final KeyedTaskQueue executor;
    /** The store's limits (entry count and the shared limit config). */
    public final LogRecord limits;
    public HubDirectory operationsDirectory;
    /** The store's log storage: its folder, as the file selectors pick it. */
    public final LogStorage storage = new LogStorage(this);

    public AsyncStore(KeyedTaskQueue executor, LogRecord limits) {
        this.executor = executor;
        this.limits = limits;
    }

    public abstract String getExecutorName();

    public abstract String getStoreName();

    public abstract LogDirectoryFactory getDirectory();

    public final void execute(Function0 block) {
        executor.executeKeyed(getExecutorName(), block::invoke);
    }

    public final FutureTask enqueueTask(Callable task) {
        return executor.submitKeyed(getExecutorName(), task);
    }

    public final FutureTask submit(Callable task) {
        return enqueueTask(task);
    }

    /** Runs the operation on the folder the selector picks from the store's storage; with none picked, nothing runs. */
    public final Object runOperation(kotlin.jvm.functions.Function1 operation, analytics.files.FileSelector selector) {
        File directory = (File) selector.apply(storage);
        return directory == null ? kotlin.Unit.INSTANCE : operation.invoke(directory);
    }

    /** Deletes the folder the selector picks from the storage, with everything in it. */
    public final Object deleteAll(LogStorage storage, analytics.files.FileSelector selector) {
        File directory = (File) selector.apply(storage);
        if (directory != null) {
            kotlin.io.FilesKt.deleteRecursively(directory);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Initializes the store on its queue. */
    public void runIfEnabled() {
        execute(() -> {
            initialize();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Creates the store's folder under the operations directory. */
    public void initialize() {
        storeDirectory().mkdirs();
    }

    /** The store's folder: its subfolder of the "logs" folder under the operations directory. */
    public final File storeDirectory() {
        return (File) getDirectory().create(new LogDirectory(operationsDirectory, "logs"));
    }
}
