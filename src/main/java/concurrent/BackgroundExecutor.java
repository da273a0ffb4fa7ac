package concurrent;

import java.util.concurrent.Executor;

/** The executor a session's events are handed over on; its callers keep it as a plain Executor. */
public interface BackgroundExecutor extends Executor {
}
