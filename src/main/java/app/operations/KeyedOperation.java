package app.operations;

import com.instabug.library.util.threading.KeyedExecutor;

/** A task bound to the keyed executor and the key it is queued under. */
public final class KeyedOperation {
    public final KeyedExecutor executor;
    public final String key;
    public final Runnable task;

    public KeyedOperation(KeyedExecutor executor, String key, Runnable task) {
        this.executor = executor;
        this.key = key;
        this.task = task;
    }
}
