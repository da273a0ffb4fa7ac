/*
 * Serialises request, produced, cancel and subscription replacement with a work-in-progress
 * counter held in the inherited integer. The thread that raises it from 0 applies its change
 * directly; others add theirs to the missed fields and bump the counter, so drainLoop folds them
 * in. remaining tracks outstanding demand, so a newly set subscription is asked for whatever the
 * previous one had not delivered. Subclasses call produced after emitting and setSubscription or
 * onSubscribe when switching source.
 */
package app.rx.subscriptions;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import org.reactivestreams.Subscription;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Switches between upstream subscriptions while keeping track of outstanding requests.
public abstract class SubscriptionArbiter extends AtomicInteger implements Subscription {
    /**
     * Volatile so a cancel from any thread is seen by the drain loop and by setSubscription.
     */
    public volatile boolean cancelled;
    /**
     * Final and set to false by the only constructor, so a replaced subscription is never
     * cancelled when a new one arrives.
     */
    public final boolean cancelOnReplace;
    public final AtomicReference missedSubscription = new AtomicReference();
    public final AtomicLong missedRequested = new AtomicLong();
    public final AtomicLong missedProduced = new AtomicLong();
    /**
     * Outstanding demand; Long.MAX_VALUE stands for unbounded and is never decreased.
     */
    public long remaining;
    public Subscription subscription;
    /**
     * Set once demand saturates, after which request and produced return at once.
     */
    public boolean unbounded;

    public SubscriptionArbiter() {
        this.cancelOnReplace = false;
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            drain();
        }
    }

    /**
     * Only the caller that moves the counter up from 0 runs the loop; the others just leave their
     * increment behind.
     */
    final void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    final void drainLoop() {
        int i = 1;
        long toRequest = 0;
        Subscription target = null;
        do {
            // Reading with get before getAndSet skips the atomic write when nothing is pending.
            Subscription missed = (Subscription) this.missedSubscription.get();
            if (missed != null) {
                missed = (Subscription) this.missedSubscription.getAndSet(null);
            }
            long requested = this.missedRequested.get();
            if (requested != 0) {
                requested = this.missedRequested.getAndSet(0);
            }
            long produced = this.missedProduced.get();
            if (produced != 0) {
                produced = this.missedProduced.getAndSet(0);
            }
            Subscription current = this.subscription;
            // Once cancelled, both the active and any pending subscription are cancelled and no
            // demand is forwarded.
            if (this.cancelled) {
                if (current != null) {
                    current.cancel();
                    this.subscription = null;
                }
                if (missed != null) {
                    missed.cancel();
                }
            } else {
                // Example: remaining 5, missed request 3, missed produced 6 gives 5 + 3 - 6 = 2; a
                // result below zero is reported as overproduction and clamped to 0.
                long left = this.remaining;
                if (left != Long.MAX_VALUE) {
                    left = BackpressureHelper.addCap(left, requested);
                    if (left != Long.MAX_VALUE) {
                        left -= produced;
                        if (left < 0) {
                            SubscriptionHelper.reportMoreProduced(left);
                            left = 0;
                        }
                    }
                    this.remaining = left;
                }
                // A pending subscription takes over and is asked for the full remaining demand;
                // without one, only the newly missed request goes to the current subscription.
                if (missed != null) {
                    if (!(current == null || !this.cancelOnReplace)) {
                        current.cancel();
                    }
                    this.subscription = missed;
                    if (left != 0) {
                        target = missed;
                        toRequest = BackpressureHelper.addCap(toRequest, left);
                    }
                } else if (!(current == null || requested == 0)) {
                    target = current;
                    toRequest = BackpressureHelper.addCap(toRequest, requested);
                }
            }
            // Subtracts the units of work handled; a nonzero result means more calls arrived
            // meanwhile, so the loop runs again.
            i = addAndGet(-i);
        } while (i != 0);
        // The request is made after leaving the loop, outside the serialised section, to the last
        // target chosen.
        if (toRequest != 0) {
            target.request(toRequest);
        }
    }

    /**
     * Uncontended, n is taken straight from remaining, for example 10 remaining less 4 produced
     * leaves 6; contended, it is added to missedProduced for the loop owner.
     */
    public final void produced(long n) {
        if (!this.unbounded) {
            if (get() != 0 || !compareAndSet(0, 1)) {
                BackpressureHelper.add(this.missedProduced, n);
                drain();
                return;
            }
            long current = this.remaining;
            if (current != Long.MAX_VALUE) {
                long left = current - n;
                if (left < 0) {
                    SubscriptionHelper.reportMoreProduced(left);
                    left = 0;
                }
                this.remaining = left;
            }
            if (decrementAndGet() != 0) {
                drainLoop();
            }
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && !this.unbounded) {
            if (get() != 0 || !compareAndSet(0, 1)) {
                BackpressureHelper.add(this.missedRequested, n);
                drain();
                return;
            }
            long current = this.remaining;
            // addCap saturates at Long.MAX_VALUE, and reaching that value switches to unbounded
            // mode.
            if (current != Long.MAX_VALUE && (this.remaining = BackpressureHelper.addCap(current, n)) == Long.MAX_VALUE) {
                this.unbounded = true;
            }
            Subscription active = this.subscription;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            // The active subscription is asked for n itself, after the counter is released,
            // matching the amount just added to remaining.
            if (active != null) {
                active.request(n);
            }
        }
    }

    public final void setSubscription(Subscription s) {
        // A subscription set after cancel is cancelled at once and never stored.
        if (this.cancelled) {
            s.cancel();
            return;
        }
        Objects.requireNonNull(s, "s is null");
        if (get() != 0 || !compareAndSet(0, 1)) {
            // Under contention only the newest pending subscription is kept for the loop.
            Subscription previous = (Subscription) this.missedSubscription.getAndSet(s);
            if (!(previous == null || !this.cancelOnReplace)) {
                previous.cancel();
            }
            drain();
            return;
        }
        Subscription current = this.subscription;
        if (!(current == null || !this.cancelOnReplace)) {
            current.cancel();
        }
        this.subscription = s;
        // Demand is captured here and requested from the new source after the counter is released.
        long pending = this.remaining;
        if (decrementAndGet() != 0) {
            drainLoop();
        }
        if (pending != 0) {
            s.request(pending);
        }
    }

    public void onSubscribe(Subscription s) {
        setSubscription(s);
    }
}
