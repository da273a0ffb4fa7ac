package app.session2;

import apm.log.ApmLogger;
import com.google.common.reflect.BugReportStore;
import database.DatabaseHolder;
import scheduling.Scheduler;

public final class SessionComponents {
    public final DatabaseHolder config;
    /**
     * Each instance creates its own scheduler, a BugReportStore built with 21 and 0.
     */
    public final Scheduler scheduler = new BugReportStore(21, 0);
    public final ApmLogger storage;

    public SessionComponents(DatabaseHolder config, ApmLogger storage) {
        this.config = config;
        this.storage = storage;
    }
}
