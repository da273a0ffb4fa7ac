/*
 * A Future that is completed from outside. A one-slot queue records either a result or a cancel
 * marker, whichever comes first. A FutureTask built over this object provides the blocking get,
 * while isDone and isCancelled read the queue directly.
 */
package com.instabug.library.util.threading;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.kotlin.checks.Intrinsics;
import app.diagnostics.DiagnosticsTask;

public final class QueueFuture implements Future {

  /**
   * With capacity 1 the first offer wins. For example, after offerResult("a") returns true, a
   * later cancel returns false and isCancelled stays false.
   */
  public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
  public final FutureTask futureTask =
      new FutureTask(new DiagnosticsTask(6, this));

  public final boolean offerResult(Object value) {
    boolean resultOffered = queue.offer(new ValueResult(value));
    if (resultOffered) {
      // The FutureTask runs here on the caller's thread, and waiting get calls return only after
      // that run finishes.
      futureTask.run();
    }
    return resultOffered;
  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    return futureTask.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    Intrinsics.checkNotNullParameter(unit, "unit");
    return futureTask.get(timeout, unit);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    boolean canceller = queue.offer(TaskMarker.CANCEL_MARKER);
    if (canceller) {
      // The FutureTask is cancelled only when the marker was stored, so this method never cancels
      // after a result has been offered.
      futureTask.cancel(mayInterruptIfRunning);
    }
    return canceller;
  }

  @Override
  public final boolean isCancelled() {
    return Intrinsics.areEqual(queue.peek(), TaskMarker.CANCEL_MARKER);
  }

  @Override
  public final boolean isDone() {
    return !queue.isEmpty();
  }

}
