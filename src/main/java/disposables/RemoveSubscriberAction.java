/*
 * Edits an EventPoster's subscriber map for one Consumer, with the mode choosing the operation:
 * mode 0 removes the consumer's entry, and any other mode registers the consumer with a new
 * RegistryDisposable as its value if it has no entry yet.
 */
package disposables;

import kotlin.Unit;

import events.EventPoster;

import java.util.concurrent.ConcurrentHashMap;

import qs.m_2;

public final class RemoveSubscriberAction extends m_2 implements ps.a_2 {
    public final int mode;
    public final EventPoster subscribers;
    public final Consumer subscriberItem;

    public RemoveSubscriberAction(EventPoster eventPoster, Consumer consumer, int i) {
        super(0);
        this.mode = i;
        this.subscribers = eventPoster;
        this.subscriberItem = consumer;
    }

    @Override
    public final Object f() {
        // f() runs execute() whatever the mode and always returns Unit, so callers get no success
        // flag.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final void execute() {
        int currentMode = this.mode;
        Consumer item = this.subscriberItem;
        EventPoster registry = this.subscribers;
        switch (currentMode) {
            case 0:
                ((ConcurrentHashMap) registry.subscriberMap).remove(item);
                return;
            default:
                // Checking first keeps an existing disposable in place; for example, registering
                // the same consumer a second time changes nothing.
                if (((ConcurrentHashMap) registry.subscriberMap).get(item) == null) {
                    ((ConcurrentHashMap) registry.subscriberMap).put(item, new RegistryDisposable(registry, item));
                    return;
                }
                return;
        }
    }
}
