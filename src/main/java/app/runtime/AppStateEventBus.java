/*
 * Keeps subscribers seeing TimedEvents in strictly rising timestamp order: post and publishEvent
 * compare each event with the static lastTimestamp, which every instance shares, record newer ones
 * and hand them to d_2.s, while dispatchEvent posts straight to the superclass without that check.
 */
package app.runtime;

import events.EventPoster;

public final class AppStateEventBus
extends EventPoster {
    public static long lastTimestamp;
    public static final AppStateEventBus instance = new AppStateEventBus();

    public AppStateEventBus() {
        super(9);
    }

    public static void dispatchEvent(AppStateEventBus appStateEventBus, TimedEvent timedEvent) {
        appStateEventBus.postToSubscribers(timedEvent);
    }

    @Override
    public final void post(Object event) {
        this.publishEvent((TimedEvent)event);
    }

    // Drops events that are not newer than the last published one.
    public final void publishEvent(TimedEvent timedEvent) {
        if (timedEvent != null) {
            long l = lastTimestamp;
            // Equal timestamps count as stale, so of two events stamped in the same millisecond
            // only the first gets through.
            if (!(timedEvent.timestamp > l)) {
                timedEvent = null;
            }
            if (timedEvent != null) {
                lastTimestamp = timedEvent.timestamp;
                com.instabug.library.util.threading.d_2.s("AppStateEventBus", new com.instabug.bug.view.reporting.i_2(13, this, timedEvent));
            }
        }
    }

    private void postToSubscribers(Object event) {
        super.post(event);
    }
}
