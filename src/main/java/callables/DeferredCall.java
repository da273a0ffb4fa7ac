package callables;

import app.logs.AsyncStore;

import java.io.File;
import java.util.concurrent.Callable;

/** Deferred work run on a store's queue; the kind picks which. */
public final class DeferredCall implements Callable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DeferredCall(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default:
                // 2 (IBG logs) and 3 (network logs): a report takes the store's log files as they
                // stand once the work queued before it has run.
                File[] files = ((AsyncStore) this.target).storeDirectory().listFiles();
                return files == null ? new File[0] : files;
        }
    }
}
