/*
 * A concrete TimedEvent with no data beyond its creation timestamp.
 */
package app.runtime;

public final class DefaultTimedEvent
extends TimedEvent {
    public DefaultTimedEvent() {
        super();
    }
}
