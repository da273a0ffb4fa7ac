package app.runtime;

/** The app went to the background (its UI hidden, or the screen turned off). */
public final class AppEvent extends TimedEvent {
}
