package app.media.util;

/** Holds the event that is current; a sink is handed it when the task runs. */
public interface EventHolder {
    Object currentEvent();
}
