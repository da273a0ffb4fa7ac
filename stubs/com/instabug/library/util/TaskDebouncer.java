// Stands in for the reporting SDK's TaskDebouncer: runs a task only when the last one ran longer ago than the timeout.
package com.instabug.library.util;

import android.os.SystemClock;

public final class TaskDebouncer {
    public final long timeoutMillis;
    private long lastRun;

    public TaskDebouncer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public synchronized void debounce(Runnable task) {
        long now = SystemClock.elapsedRealtime();
        if (lastRun == 0L || now - lastRun >= timeoutMillis) {
            lastRun = now;
            task.run();
        }
    }
}
