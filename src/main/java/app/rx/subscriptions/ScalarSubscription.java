/*
 * Delivers one fixed value to a subscriber, either pushed on the first valid request or pulled by
 * poll under synchronous fusion. The inherited integer holds the state: 0 not yet emitted, 1
 * emitted or cleared, 2 cancelled.
 */
package app.rx.subscriptions;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.operators.QueueSubscription;

import org.reactivestreams.Subscriber;

public final class ScalarSubscription extends AtomicInteger implements QueueSubscription {
    public final Subscriber downstream;
    public final Object value;

    public ScalarSubscription(Object obj, Subscriber downstream) {
        this.downstream = downstream;
        this.value = obj;
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        // Counts as empty once the state leaves 0, that is after the value was taken, cleared or
        // cancelled.
        return get() != 0;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }

    @Override
    public final void request(long j) {
        // A non-positive amount is rejected by validate and emits nothing; compareAndSet(0, 1)
        // lets only the first valid request emit, so later or concurrent requests do nothing.
        if (SubscriptionHelper.validate(j) && compareAndSet(0, 1)) {
            Object obj = this.value;
            Subscriber subscriber = this.downstream;
            subscriber.onNext(obj);
            // A cancel made inside onNext sets state 2, which skips onComplete.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public final int requestFusion(int i) {
        // Grants only the SYNC bit; for example a request for ANY (3) yields 1, and ASYNC alone
        // (2) yields 0.
        return i & 1;
    }
}
