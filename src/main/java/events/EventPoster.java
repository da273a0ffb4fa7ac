package events;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import disposables.Consumer;
import disposables.Disposable;

/**
 * An event bus that hands each posted event to its subscribers (built with a kind), or the base of
 * an MVP presenter that holds its view weakly (built with the view).
 */
public class EventPoster {
    /** Each subscriber and the handle that removes it. */
    public final Map subscriberMap = new ConcurrentHashMap();
    public Object viewReference;

    public EventPoster(int kind) {
    }

    public EventPoster(Object view) {
        this.viewReference = new WeakReference(view);
    }

    public void post(Object event) {
        for (Object subscriber : subscriberMap.keySet()) {
            ((Consumer) subscriber).accept(event);
        }
    }

    public final void dispatch(Object event) {
        post(event);
    }

    public final void notifyChanged(Object event) {
        post(event);
    }

    /** Adds the subscriber once; a repeat keeps the first handle. */
    public final Disposable subscribe(Consumer subscriber) {
        Disposable handle = () -> subscriberMap.remove(subscriber);
        Object first = ((ConcurrentHashMap) subscriberMap).putIfAbsent(subscriber, handle);
        return first == null ? handle : (Disposable) first;
    }

    public final Disposable register(Consumer subscriber) {
        return subscribe(subscriber);
    }
}
