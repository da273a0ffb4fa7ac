package events;

/** The app's process went to the foreground or the background. */
public final class ProcessStateEvent extends CoreEvent {
}
