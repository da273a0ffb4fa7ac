/*
 * Wraps each runnable in a TaskRunnable tied to this factory, then builds a FactoryThread around
 * it.
 */
package com.instabug.library.util.threading;

import java.util.concurrent.ThreadFactory;

import app.kotlin.checks.Intrinsics;
import app.monitoring.TaskRunnable;
import threads.FactoryThread;

public final class NamedThreadFactory implements ThreadFactory {
  public int threadCount;
  public final String namePrefix;

  public NamedThreadFactory(String namePrefix) {
    this.namePrefix = namePrefix;
  }

  public final Thread createThread(Runnable runnable) {
    Intrinsics.checkNotNullParameter(runnable, "runnable");
    return new FactoryThread(this, runnable);
  }

  @Override // java.util.concurrent.ThreadFactory
  public final Thread newThread(Runnable runnable) {
    TaskRunnable task = new TaskRunnable(6, this, runnable);
    // Any failure while creating the thread returns null instead of throwing. ThreadPoolExecutor
    // treats a null thread as a failure to add a worker.
    try {
      return createThread(task);
    } catch (Throwable e) {
      return null;
    }
  }
}
