/*
 * Wraps a ThreadPoolExecutor so that tasks can be queued under a string key. executeKeyed and
 * submitKeyed both go through enqueue, which keeps one LinkedList per key in keyQueues. The first
 * task for a key is sent to the delegate at once. Later tasks for an existing key are appended to
 * that key's list instead of being executed. Every other ExecutorService method, including plain
 * execute and submit, goes straight to the delegate and ignores keys.
 */
package com.instabug.library.util.threading;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.kotlin.checks.Intrinsics;
import app.tasks.DispatchTask;

public final class KeyedExecutor implements KeyedTaskQueue, ExecutorService {

  public final ExecutorService delegate;

  /**
   * Maps each key to its LinkedList of pending DispatchTasks. This class only ever adds entries.
   */
  public volatile LinkedHashMap keyQueues = new LinkedHashMap<>();

  public final void executeKeyed(String key, Runnable runnable) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(runnable, "runnable");
    enqueue(key, runnable);
  }

  public final FutureTask submitKeyed(String key, Callable callable) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(callable, "callable");
    // Wrapping the callable in a FutureTask gives the caller a handle for the result, while the
    // key queue still receives a plain Runnable.
    FutureTask task = new FutureTask(callable);
    enqueue(key, task);
    return task;
  }

  // Delegate to underlying ExecutorService
  @Override
  public final List invokeAll(Collection collection) throws InterruptedException {
    return delegate.invokeAll(collection);
  }

  @Override
  public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
    return delegate.invokeAny(collection);
  }
  @Override
  public final Future submit(Runnable runnable) {
    return delegate.submit(runnable);
  }

  public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.invokeAll(collection, timeout, unit);
  }

  public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(collection, timeout, unit);
  }

  public final Future submit(Runnable runnable, Object result) {
    return delegate.submit(runnable, result);
  }
  public final Future submit(Callable callable) {
    return delegate.submit(callable);
  }

  public final void enqueue(String key, Runnable runnable) {
    DispatchTask dispatch;
    boolean isNewKey;

    // The lock is an interned string literal, so every KeyedExecutor instance, and any other code
    // that locks on the same literal, shares it.
    synchronized ("OrderedExecutor") {
      Object queue = keyQueues.get(key);
      isNewKey = queue == null;

      // For the first task under a key, the list is created here and this dispatch is executed
      // right after leaving the lock.
      if (isNewKey) {
        keyQueues.put(key, new LinkedList());
        queue = keyQueues.get(key);
      }

      // Each DispatchTask receives this executor, the key and the key's own queue object.
      dispatch = new DispatchTask(this, key, runnable, (Queue) queue);
      if (!isNewKey) {
        LinkedList linkedList = (LinkedList) queue;
        if (linkedList != null) {
          if (keyQueues.get(key) == null) {
            keyQueues.put(key, linkedList);
            execute((Runnable) dispatch);
          } else {
            // enqueue at tail for sequential execution
            linkedList.offerLast(dispatch);
          }
        }
      }
    }

    // Executing outside the synchronized block keeps the delegate's submission work from holding
    // the shared lock.
    if (isNewKey) {
      execute(dispatch);
    }
  }

  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  public final void execute(Runnable runnable) {
    delegate.execute(runnable);
  }

  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  public final void shutdown() {
    delegate.shutdown();
  }

  public final List shutdownNow() {
    return delegate.shutdownNow();
  }


  public KeyedExecutor(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

}
