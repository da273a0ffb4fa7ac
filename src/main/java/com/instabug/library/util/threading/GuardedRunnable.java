/*
 * Runs its task only while ThreadPools.getExecutor() returns non-null, and otherwise does nothing.
 */
package com.instabug.library.util.threading;

import logging.InstabugLog;

public final class GuardedRunnable implements Runnable {
  public final int mode;
  public final Runnable task;

  public GuardedRunnable(Runnable task, int mode) {
    this.mode = mode;
    this.task = task;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    Runnable task = this.task;
    switch (mode) {
      case 0:
        if (ThreadPools.getExecutor() != null) {
          // Mode 0 runs the task directly and logs any Throwable under the IBG-Core tag, with a
          // separate message for OutOfMemoryError, instead of letting it propagate.
          try {
            task.run();
          } catch (Throwable e) {
            String errorMessage =
                (e instanceof OutOfMemoryError)
                    ? "low memory, can't run i/o task"
                    : "Error while running IO task";
            InstabugLog.error("IBG-Core", errorMessage, e);
          }
        }
        break;
      default:
        if (ThreadPools.getExecutor() != null) {
          // Any other mode hands the task to an ExecutionGuard with mode 0 and runs it on the
          // current thread.
          new ExecutionGuard(task, 0).run();
        }
    }
  }
}
