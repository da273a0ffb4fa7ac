/*
 * Turns request callbacks into a blocking Future. Each final callback wraps its outcome in a
 * CompletionRunnable and offers it to the inner QueueFuture, and get() returns that runnable to
 * the waiting thread. The Future methods forward to the helper methods, which forward to the
 * QueueFuture, so the done and cancelled state lives only there.
 */
package app.crash2;

import app.runtime.MultiTaskHandler;

import app.network3.CompletionRunnable;
import app.network3.RequestCallbacks;

import com.instabug.library.util.threading.QueueFuture;

import crash.metadata.CrashInfo;

import app.kotlin.checks.Intrinsics;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Adapts request callbacks to a Future. The inner QueueFuture is completed with a CompletionRunnable from
 * onSucceeded, onResponse or onFailed.
 */
public final class CrashUploadFuture implements RequestCallbacks, Future {
    /**
     * Public so a caller can offer a result directly, without going through a callback.
     */
    public final QueueFuture future;
    public final MultiTaskHandler crashController;
    public final CrashInfo crash;

    public CrashUploadFuture(MultiTaskHandler crashController, CrashInfo crash) {
        this.future = new QueueFuture();
        this.crashController = crashController;
        this.crash = crash;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onSucceeded(Object result) {
        // The tags 0, 1 and 2 tell success, response and failure apart inside the
        // CompletionRunnable.
        CompletionRunnable completion = new CompletionRunnable(this, result, 0);
        future.offerResult(completion);
    }

    @Override
    public void onFailed(final IOException exception) {
        future.offerResult(new CompletionRunnable(this, exception, 2));
    }

    @Override
    public void onResponse(final Object response) {
        CompletionRunnable completion = new CompletionRunnable(this, response, 1);
        future.offerResult(completion);
    }

    public boolean cancelTask(boolean interrupt) {
        return future.cancel(interrupt);
    }

    /**
     * Blocks until a result is offered. It casts that result to Runnable, so any other object
     * offered to the QueueFuture fails here with a ClassCastException.
     */
    public Runnable get() throws InterruptedException, ExecutionException {
        return (Runnable) future.get();
    }

    /**
     * Same as get() but limited by the given wait, and throws TimeoutException when nothing
     * arrives in time.
     */
    public Object getWithTimeout(long duration, TimeUnit unit)
            throws InterruptedException, ExecutionException, java.util.concurrent.TimeoutException {

        Intrinsics.checkNotNullExpressionValue(unit, "get(...)");
        return (Runnable) future.get(duration, unit);
    }

    public boolean isFutureDone() {
        return future.isDone();
    }

    public boolean isFutureCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return cancelTask(mayInterrupt);
    }

    @Override
    public Object get(long timeOut, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return getWithTimeout(timeOut, timeUnit);
    }

    @Override
    public boolean isCancelled() {
        return isFutureCancelled();
    }

    @Override
    public boolean isDone() {
        return isFutureDone();
    }
}
