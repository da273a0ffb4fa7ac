package sessions;

/**
 * An APM session as stored in its table: its own id, the core session it belongs to (id and
 * version), the OS and app version it ran on, the user's uuid, its duration and start time, and
 * how it ended. startNanoTime is the start on the monotonic clock, known only while the session
 * runs (a session read back from the table has 0).
 */
public final class Session {
    public final String sessionId;
    public final String coreSessionId;
    public final String os;
    public final String appVersion;
    public final String uuid;
    public final long duration;
    public final long startedAt;
    public final long startNanoTime;
    public final String coreSessionVersion;
    public final int terminationCode;

    public Session(String sessionId, String coreSessionId, String os, String appVersion, String uuid, long duration,
            long startedAt, long startNanoTime, String coreSessionVersion, int terminationCode) {
        this.sessionId = sessionId;
        this.coreSessionId = coreSessionId;
        this.os = os;
        this.appVersion = appVersion;
        this.uuid = uuid;
        this.duration = duration;
        this.startedAt = startedAt;
        this.startNanoTime = startNanoTime;
        this.coreSessionVersion = coreSessionVersion;
        this.terminationCode = terminationCode;
    }
}
