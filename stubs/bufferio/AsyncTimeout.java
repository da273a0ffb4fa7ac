// Stands in for okio's AsyncTimeout under the name its copied queue helpers (ReportingUtils) import: the queue's state they read and write.
package bufferio;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

public class AsyncTimeout extends Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    /** The queue's sentinel, or null while no watchdog runs. */
    public static AsyncTimeout head;

    public AsyncTimeout next;
    public long timeoutAt;
    /** 2 once the watchdog has taken it off the queue as timed out. */
    public int state;

    /** Called on the watchdog thread when this timeout expires. */
    public void timedOut() {
    }
}
