package records;

import java.util.Map;

/**
 * A stored app flow as its APM session sends it (app.sync.mapper.SessionJsonMapper): a row of apm_flow with its
 * attributes. Written from that one reader: state is the flow's start_time_stamp_mu (sent as st), startMicros and
 * endMicros its start_time_mu and end_time_mu (null while not ended), sessionId its first_core_session_id, errorKind
 * its end_reason.
 */
public final class SessionRecord {
    public final String name;
    public final long state;
    public final long startMicros;
    public final Long endMicros;
    public final String sessionId;
    public final boolean inBackground;
    public final int errorKind;
    public final Map attributes;

    public SessionRecord(String name, long state, long startMicros, Long endMicros, String sessionId,
            boolean inBackground, int errorKind, Map attributes) {
        this.name = name;
        this.state = state;
        this.startMicros = startMicros;
        this.endMicros = endMicros;
        this.sessionId = sessionId;
        this.inBackground = inBackground;
        this.errorKind = errorKind;
        this.attributes = attributes;
    }
}
