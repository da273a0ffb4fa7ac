package app.sessions.model;

/** When a V3 session went to the foreground and to the background; -1 where unknown. */
public final class SessionDuration {
    public final long foregroundTime;
    public final long backgroundTime;

    public SessionDuration(long foregroundTime, long backgroundTime) {
        this.foregroundTime = foregroundTime;
        this.backgroundTime = backgroundTime;
    }
}
