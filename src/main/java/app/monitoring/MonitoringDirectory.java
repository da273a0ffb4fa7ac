package app.monitoring;

import java.io.File;

/** One session's folder in the monitoring store, named by the session's id. */
public final class MonitoringDirectory extends File {
    public final String name;

    public MonitoringDirectory(File parent, String name) {
        super(parent, name);
        this.name = name;
    }
}
