package app.monitoring;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What session replay's monitoring counts for one session: the logs, user steps and screenshots it
 * kept, what each limit made it drop, and the error codes seen (SessionJsonMapper writes it out).
 */
public final class SessionAnalytics {
    public final String sessionId;
    public long ibgLogsCount;
    public long networkLogsCount;
    public long userStepsCount;
    public long screenshotsMetadataCount;
    public long screenshotsCount;
    public long samplingDrops;
    public long sessionStorageViolationDrops;
    public long screenshotsStorageViolationDrops;
    public boolean aggregateStorageViolation;
    public final Set errors = new LinkedHashSet();

    public SessionAnalytics(String sessionId) {
        this.sessionId = sessionId;
    }
}
