/*
 * A single shared event poster that kind-0 MultiTaskHandler objects subscribe to.
 */
package app.runtime;

import events.EventPoster;

public final class EventQueue
extends EventPoster {
    public static final EventQueue instance = new EventQueue();

    public EventQueue() {
        super(9);
    }
}
