package handlers;

/** The app flows component's event handler, one for the process (FileIo.getEventHandler). */
public final class EventHandler {
}
