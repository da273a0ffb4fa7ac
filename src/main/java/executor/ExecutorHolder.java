/*
 * Holds one shared static MainThreadExecutor built with mode 0, which means it posts through a
 * LooperHandler on the main looper.
 */
package executor;

public abstract class ExecutorHolder {

    public static final MainThreadExecutor mainExecutor =
            new MainThreadExecutor(0);
}
