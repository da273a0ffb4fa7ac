package com.instabug.library.util.threading;

import logging.InstabugLog;

/** Runs a task so that what it throws is logged and not passed on to the pool's thread. */
public final class ExecutionGuard implements Runnable {
    public final Runnable task;

    public ExecutionGuard(Runnable task, int mode) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } catch (Throwable e) {
            InstabugLog.error("IBG-Core", "Error while running task", e);
        }
    }
}
