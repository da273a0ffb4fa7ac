package model;

/** An app-state event posted to the session manager (session.VideoRecordController), stamped when made. */
public abstract class SessionEvent {
    public final long timestamp = System.currentTimeMillis();
}
