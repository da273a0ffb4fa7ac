/*
 * Base for events stamped with wall-clock milliseconds at construction.
 */
package app.runtime;

public abstract class TimedEvent {
    public final long timestamp;

    public TimedEvent() {
        System.nanoTime();
        this.timestamp = System.currentTimeMillis();
    }
}
