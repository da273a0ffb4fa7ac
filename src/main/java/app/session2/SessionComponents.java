package app.session2;

import apm.log.ApmLogger;
import com.google.common.reflect.f_2;
import database.DatabaseHolder;

public final class SessionComponents {
    public final DatabaseHolder config;
    /**
     * Each instance creates its own scheduler, an f_2 built with 21 and 0 (nothing reads it yet).
     */
    public final f_2 scheduler = new f_2(21, 0);
    public final ApmLogger storage;

    public SessionComponents(DatabaseHolder config, ApmLogger storage) {
        this.config = config;
        this.storage = storage;
    }
}
