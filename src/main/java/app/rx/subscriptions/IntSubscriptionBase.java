package app.rx.subscriptions;

import fusion.QueueFusionSubscription;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fused consumers take values only through poll(), so offer() always throws.
 */
public abstract class IntSubscriptionBase extends AtomicInteger implements QueueFusionSubscription {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
