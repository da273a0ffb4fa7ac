package events;

/** A session started: its start time in milliseconds, its id and its partial id. */
public final class SessionStartedEvent extends SessionEvent {
    public final long startTime;
    public final String sessionId;
    public final int partialId;

    public SessionStartedEvent(long startTime, String sessionId, int partialId) {
        this.startTime = startTime;
        this.sessionId = sessionId;
        this.partialId = partialId;
    }
}
