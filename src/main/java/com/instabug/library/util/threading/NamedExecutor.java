/*
 * A single-thread MonitoredExecutor that keeps its name for log messages. Its submitAndGet wraps a
 * ReturningTask in a DiagnosticsTask, submits it and blocks until the value is ready.
 */
package com.instabug.library.util.threading;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import app.kotlin.checks.Intrinsics;
import app.diagnostics.DiagnosticsTask;
import logging.IBGLogger;
import views.ErrorReporter;
import app.velnetra.ReturningTask;

public class NamedExecutor extends MonitoredExecutor {

  public static final int DEFAULT_VALUE = 0;
  public final String name;

  public Object submitAndGet(ReturningTask callable) {
    try {
      return submit(new DiagnosticsTask(5, callable)).get();
    } catch (ExecutionException e) {
      // A failure inside the task is reported, and the method falls through to return null.
      ErrorReporter.report(e);
    } catch (InterruptedException e) {
      // An interrupt while waiting is logged with the executor's name. The thread's interrupt flag
      // is then set again, so callers can still see it, and null is returned.
      IBGLogger.log(
          "Future task submitted to Exec#" + name + " has bee interrupted", null, 3);
      Thread.currentThread().interrupt();
    } catch (OutOfMemoryError e) {
      // Running out of memory while waiting yields no result.
    }
    return null;
  }

  public NamedExecutor(
      String name,
      long keepAliveTime,
      TimeUnit unit,
      BlockingQueue workQueue,
      ThreadFactory threadFactory) {
    // The parent null-checks the identifier, so a null name fails there before it is stored.
    super(name, keepAliveTime, unit, workQueue, threadFactory);
    Intrinsics.checkNotNullParameter(unit, "unit");
    Intrinsics.checkNotNullParameter(workQueue, "workQueue");
    Intrinsics.checkNotNullParameter(threadFactory, "threadFactory");
    this.name = name;
  }
}
