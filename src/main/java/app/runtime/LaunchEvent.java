package app.runtime;

/** The app came to the foreground for a launch; id is the launch's start time in ms, against which idle app flows are ended. */
public final class LaunchEvent extends TimedEvent {
    public final long id;

    public LaunchEvent(long id) {
        this.id = id;
    }
}
