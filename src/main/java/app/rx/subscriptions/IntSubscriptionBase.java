/*
 * Abstract base for fusion-capable subscriptions that keep their state in the inherited
 * AtomicInteger; offer always throws, so subclasses can only hand values out.
 */
package app.rx.subscriptions;

import io.reactivex.rxjava3.operators.QueueSubscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IntSubscriptionBase extends AtomicInteger implements QueueSubscription {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
