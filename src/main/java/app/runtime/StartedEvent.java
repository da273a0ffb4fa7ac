package app.runtime;

/** The app state at its start, before any launch or background event. */
public final class StartedEvent extends TimedEvent {
}
