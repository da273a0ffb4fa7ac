package app.batches;

import java.util.List;
import java.util.Map;

/**
 * One batch of V3 sessions to send: the values all of them share (sent once), each session's own
 * values, and the session ids the batch carries.
 */
public final class CacheDatabase {
    public final Map sharedAttributes;
    public final List sessions;
    public final List sessionIds;

    public CacheDatabase(Map sharedAttributes, List sessions, List sessionIds) {
        this.sharedAttributes = sharedAttributes;
        this.sessions = sessions;
        this.sessionIds = sessionIds;
    }
}
