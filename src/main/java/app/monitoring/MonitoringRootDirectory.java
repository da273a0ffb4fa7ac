package app.monitoring;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The monitoring store's directory in the current span: one folder per session. */
public final class MonitoringRootDirectory extends File {

    public MonitoringRootDirectory(File parent, String name) {
        super(parent, name);
    }

    /** The sessions' folders in it; none when it is missing or unreadable. */
    public final List listDirectories() {
        ArrayList directories = new ArrayList();
        File[] files = listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    directories.add(new MonitoringDirectory(this, file.getName()));
                }
            }
        }
        return directories;
    }
}
