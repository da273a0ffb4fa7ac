package app.monitoring;

/** Session replay monitoring's log writing: writer is the running session's log writer, cleared when the session ends. */
public final class LoggingController {
    public Object writer;
}
