package app.operations;

import app.jobs.EntryUpdateTask;
import app.jobs.ReproScreenshotsCache;
import com.instabug.library.ReproDirectory;
import com.instabug.library.util.threading.KeyedExecutor;

/** Builds the repro-screenshots directory updates that watchers queue on the cache's executor. */
public final class Operations {
    private Operations() {
    }

    /** An update of owner's entry for key: kind 0 removes it, 1 marks it deletable, else registers it. */
    public static EntryUpdateTask createOperation(ReproDirectory directory, ReproScreenshotsCache owner, int key, int kind) {
        return new EntryUpdateTask(owner, key, kind);
    }

    /** Binds task to executor under key. */
    public static KeyedOperation prepare(KeyedExecutor executor, String key, Runnable task) {
        return new KeyedOperation(executor, key, task);
    }
}
