package app.monitoring;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The SDK's own counts for one session: how many logs, steps and screenshots it kept, how many it dropped and why,
 * and the error codes it met.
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
    public final Set<String> errors = new LinkedHashSet<>();

    public SessionAnalytics(String sessionId) {
        this.sessionId = sessionId;
    }
}
