/*
 * A ThreadPoolExecutor fixed at one thread. Its execute wraps every task in an ExecutionGuard.
 * After each task, afterExecute calls the optional IdleListener with threadName once nothing is
 * running or queued. The blocking helpers submit a Callable and wait for its value.
 */
package com.instabug.library.util.threading;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.kotlin.checks.Intrinsics;
import views.ErrorReporter;

public class MonitoredExecutor extends ThreadPoolExecutor {

  public String threadName;
  public IdleListener idleListener;
  @Override
  public void execute(Runnable r) {
    super.execute(new ExecutionGuard(r , 0));
  }

  public MonitoredExecutor(
      String identifier,
      long keepAliveTime,
      TimeUnit unit,
      BlockingQueue workQueue,
      ThreadFactory threadFactory) {
    // Core and maximum pool size are both 1, so at most one task runs at a time.
    super(1 , 1 , keepAliveTime , unit , workQueue , threadFactory);
    Intrinsics.checkNotNullParameter(identifier, "identifier");
    Intrinsics.checkNotNullParameter(unit, "unit");
    Intrinsics.checkNotNullParameter(workQueue, "workQueue");
    Intrinsics.checkNotNullParameter(threadFactory, "threadFactory");
  }

  @Override
  public void afterExecute(Runnable r , Throwable t) {
    try {
      super.afterExecute(r, t);
      // The worker that is inside afterExecute still counts as active. A count of at most 1 with
      // an empty queue therefore means no other task is running or waiting.
      int activeThreads = getActiveCount();
      if (activeThreads <= 1 && getQueue().isEmpty() && idleListener != null) {
        idleListener.onIdle(threadName);
      }
    } catch (Throwable throwable) {
      ErrorReporter.report(throwable);
      if (throwable instanceof OutOfMemoryError) {
        ErrorReporter.reportOutOfMemory((OutOfMemoryError) throwable);
      }
    }
  }

  /** Runs the task here and waits for its result; a task that fails or is interrupted gives null. */
  public Object executeAndGet(java.util.concurrent.Callable task) {
    try {
      // The base class's submit calls the overridden execute, so the submitted Callable is also
      // wrapped in an ExecutionGuard.
      return submit(task).get();
    } catch (Exception e) {
      if (e instanceof InterruptedException) Thread.currentThread().interrupt();
      return null;
    }
  }

  /** Runs the task here and waits for its result (executeAndGet, by the name the surveys' callers use). */
  public Object a(java.util.concurrent.Callable task) {
    return executeAndGet(task);
  }
}
