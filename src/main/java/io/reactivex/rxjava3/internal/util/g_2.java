package io.reactivex.rxjava3.internal.util;

import hr.d_2;
import hr.j_2;
import hr.n_2;

import hw.a_2;

import u5.p_2;

/**
 * Observer, subscriber, subscription and disposable that does nothing; it disposes or cancels
 * whatever it is subscribed with and passes errors on to p_2.g.
 */
public enum g_2 implements a_2, d_2, n_2, j_2, hw.b_2, jr.b_2 {
    INSTANCE;

    public static d_2 a() {
        return INSTANCE;
    }

    @Override
    public void onSubscribe(jr.b_2 d) {
        // Whatever this is subscribed with is disposed at once, since no signal it sends would be
        // used.
        d.dispose();
    }

    @Override
    public void a(long n) {
        // deliberately ignored
    }

    @Override
    public void a(hw.b_2 s) {
        s.cancel();
    }

    @Override
    public void cancel() {
        // deliberately no op
    }

    @Override
    public void dispose() {
        // deliberately no op
    }

    @Override
    public boolean isDisposed() {
        // Always reports disposed, even though dispose and cancel do nothing.
        return true;
    }

    @Override
    public void onComplete() {
        // deliberately no op
    }

    @Override
    public void onError(Throwable e) {
        // Errors are passed on to p_2.g rather than dropped.
        p_2.g(e);
    }

    @Override
    public void onNext(Object t) {
        // deliberately no op
    }

    @Override
    public void onSuccess(Object t) {
        // deliberately no op
    }
}
