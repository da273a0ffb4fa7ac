/*
 * Builds the paths of one span's files under parent/sessionId; it only creates File objects and
 * never touches the disk.
 */
package norlavo;

import java.io.File;

public final class SessionFiles {

    public final String sessionId;

    /**
     * Each call makes a new File; with parent R and id "s1" this is R/s1/logs-cp.txt.
     */
    public final File getLogsCpFile() {
        return new File(getDirectory(), "logs-cp.txt");
    }

    public final File getLogsFile() {
        return new File(getDirectory(), "logs.txt");
    }

    public final File getScreenshotsCpFile() {
        return new File(getDirectory(), "screenshots-cp.zip");
    }
    public final File parent;

    public SessionFiles(File parent, String sessionId) {
        this.sessionId = sessionId;
        this.parent = parent;
    }

    public final File getDirectory() {
        return new File(parent, sessionId);
    }
}
