package experiments;

import java.util.List;

/** The experiments a session ran with (at most the configured limit) and how many were dropped. */
public final class SessionExperiments {
    public final long serial;
    public final List<String> experiments;
    public final int droppedCount;

    public SessionExperiments(long serial, List<String> experiments, int droppedCount) {
        this.serial = serial;
        this.experiments = experiments;
        this.droppedCount = droppedCount;
    }
}
