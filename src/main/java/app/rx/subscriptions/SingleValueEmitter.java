/*
 * Holds one value for a subscriber and delivers it once both the value and demand exist, or
 * through async fusion. The inherited integer encodes the state: 0 idle, 1 value stored without
 * demand, 2 demand without value, 3 delivered, 8 fused and waiting, 16 fused with the value ready,
 * 32 fused and consumed; state 4 suppresses onComplete and ends emit's retry loop. request() and
 * emit() race through compareAndSet, so whichever comes second does the delivery.
 */
package app.rx.subscriptions;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;

public abstract class SingleValueEmitter extends IntSubscriptionBase {
    public final Subscriber downstream;
    public Object value;

    public SingleValueEmitter(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Only the fused ready state 16 counts as non-empty.
        return get() != 16;
    }

    /**
     * Subclasses may override this; by default it forwards to emit.
     */
    public void onSuccess(Object obj) {
        emit(obj);
    }

    @Override
    public final Object poll() {
        // The value is handed out once; the state then moves to 32 and the reference is dropped.
        if (get() != 16) {
            return null;
        }
        lazySet(32);
        Object obj = this.value;
        this.value = null;
        return obj;
    }

    // Emits a stored value, or records the request for a later emit().
    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            while (true) {
                int i = get();
                // Masking off bit 0 leaves zero only for states 0 and 1; any other state means
                // demand was already recorded or the value is gone, so the call ends.
                if ((i & -2) == 0) {
                    if (i == 1) {
                        if (compareAndSet(1, 3)) {
                            Object obj = this.value;
                            // The value is read only after winning the 1-to-3 swap, so it is sent
                            // at most once.
                            if (obj != null) {
                                this.value = null;
                                Subscriber subscriber = this.downstream;
                                subscriber.onNext(obj);
                                if (get() != 4) {
                                    subscriber.onComplete();
                                }
                            }
                        }
                        return;
                    } else if (compareAndSet(0, 2)) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final int requestFusion(int i) {
        // Only ASYNC (2) fusion is granted; a request without that bit gets 0 and stays in push
        // mode.
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }

    // Delivers the value now if requested or fused, otherwise stores it until request() arrives.
    public final void emit(Object obj) {
        int i = get();
        do {
            Subscriber subscriber = this.downstream;
            // In fused mode the value is parked for poll, and onNext(null) only signals that it is
            // ready.
            if (i == 8) {
                this.value = obj;
                lazySet(16);
                subscriber.onNext(null);
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }
            // Masking off bit 1 leaves zero only for states 0 and 2, so an emit in any other state
            // is ignored.
            if ((i & -3) != 0) {
                return;
            }
            if (i == 2) {
                lazySet(3);
                subscriber.onNext(obj);
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }
            // Stored before the 0-to-1 swap so request() finds it once it sees state 1; if the
            // swap fails, the state is reread and the loop runs again unless it is now 4.
            this.value = obj;
            if (compareAndSet(0, 1)) {
                return;
            }
            i = get();
        } while (i != 4);
        // Reached only once the state became 4, so the parked value is released.
        this.value = null;
    }
}
