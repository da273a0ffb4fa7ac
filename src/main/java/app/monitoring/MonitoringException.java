package app.monitoring;

/** A session-replay failure: its error code, the tag that the session's analytics collect, with a message and its cause. */
public class MonitoringException extends RuntimeException {
    public final String tag;

    public MonitoringException(String tag, String message, Throwable cause) {
        super(message, cause);
        this.tag = tag;
    }
}
