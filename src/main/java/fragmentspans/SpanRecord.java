package fragmentspans;

/** One row of apm_fragment_spans: its id, the fragment's name and the session it was recorded in. */
public final class SpanRecord {
    public final long id;
    public final String name;
    public final long sessionId;

    public SpanRecord(long id, String name, long sessionId) {
        this.id = id;
        this.name = name;
        this.sessionId = sessionId;
    }
}
