/*
 * Maps a MonitoringDirectory to a File named analytics.txt inside it, only building the path
 * without creating anything on disk.
 */
package analytics.files;

import app.monitoring.MonitoringDirectory;

import java.io.File;

public final class AnalyticsFileProvider implements FileSelector {
    @Override
    public final Object apply(Object item) {
        MonitoringDirectory monitoringDirectory = (MonitoringDirectory) item;
        kr.c_2.o(monitoringDirectory, "input");
        return new File(monitoringDirectory, "analytics.txt");
    }
}
