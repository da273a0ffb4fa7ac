package io.reactivex.rxjava3.internal.disposables;

import hr.j_2;
import hr.n_2;

import nr.a_2;

/**
 * Shared disposable that is also an always empty queue; {@link #INSTANCE} reports itself
 * as disposed, {@link #NEVER} does not.
 */
public enum e_2 implements a_2 {
    INSTANCE,
    NEVER
    ;

    @Override
    public int a(int mode) {
        // keeps only bit 2 of the requested mode
        return mode & 2;
    }

    /**
     * Subscribes the observer with {@link #INSTANCE} and completes it.
     * @param s the observer to signal completion to
     */
    public static void a(hr.d_2 s) {
        // onSubscribe comes first so the observer holds a disposable before any terminal signal
        // reaches it.
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }
    /**
     * Subscribes the observer with {@link #INSTANCE} and completes it.
     * @param s the observer to signal completion to
     */
    public static void a(j_2 s) {
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    /**
     * Subscribes the observer with {@link #INSTANCE} and signals the error.
     * @param e the error to deliver
     * @param s the observer to signal the error to
     */
    public static void a(Throwable e, hr.d_2 s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }
    /**
     * Subscribes the observer with {@link #INSTANCE} and signals the error.
     * @param e the error to deliver
     * @param s the observer to signal the error to
     */
    public static void a(Throwable e, j_2 s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }
    /**
     * Subscribes the observer with {@link #INSTANCE} and signals the error.
     * @param e the error to deliver
     * @param s the observer to signal the error to
     */
    public static void a(Throwable e, n_2 s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public void dispose() {
        // deliberately no op
    }

    @Override
    public boolean isDisposed() {
        // Only INSTANCE reports disposed; NEVER stays not disposed, although dispose does nothing
        // for either.
        return this == INSTANCE;
    }

    @Override
    public boolean offer(Object value) {
        // The queue is always empty, so adding is refused with an exception rather than silently
        // dropped.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        // Always null, which matches isEmpty always returning true.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
        // deliberately no op
    }
}
