package app.operations;

/**
 * What is queued on a KeyedOperation's executor: runs the operation's task. The callers' kinds
 * (0, 1 and 2, paired with the watcher key) all do that one job.
 */
public final class KeyedTaskRunnable implements Runnable {
    public final KeyedOperation operation;
    public final int key;
    public final int kind;

    public KeyedTaskRunnable(KeyedOperation operation, int key, int kind) {
        this.operation = operation;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.operation.task.run();
    }
}
