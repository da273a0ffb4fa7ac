package sessions;

/** A core session's start, in microseconds, and its end once the session has stopped. */
public final class SessionTiming {
    public final long startMicros;
    public Long stopMicros;

    public SessionTiming(long startMicros) {
        this.startMicros = startMicros;
    }

    /** True while no start has been recorded (0 microseconds). */
    public boolean isUnset() {
        return startMicros == 0L;
    }

    /** True once the session's end has been recorded. */
    public boolean isStopped() {
        return stopMicros != null;
    }
}
