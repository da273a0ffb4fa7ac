/*
 * An event that carries a mutable timestamp; its constructor passes 1 to BaseEvent.
 */
package app.model;

import app.base.BaseEvent;

public final class TimedEvent extends BaseEvent {

    public long timestamp;

    public TimedEvent() {
        super(1);
    }
}
