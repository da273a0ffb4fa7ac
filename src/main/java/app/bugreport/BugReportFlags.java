/*
 * Holds four serializable switches that choose which parts a bug report shows: screenshot, logs,
 * video and attachments.
 */
package app.bugreport;

import java.io.Serializable;

public final class BugReportFlags implements Serializable {
    public final boolean showAttachments;
    public final boolean showLogs;
    public final boolean showScreenshot;
    public final boolean showVideo;

    public BugReportFlags() {
        // Defaults to showing all four parts.
        this(true, true, true, true);
    }

    @Override
    public final String toString() {
        // Prints the values in constructor order rather than field order, e.g. "true, false, true,
        // true".
        return this.showScreenshot + ", " + this.showLogs + ", " + this.showVideo + ", " + this.showAttachments;
    }

    public BugReportFlags(boolean showScreenshot, boolean showLogs, boolean showVideo, boolean showAttachments) {
        this.showScreenshot = showScreenshot;
        this.showLogs = showLogs;
        this.showVideo = showVideo;
        this.showAttachments = showAttachments;
    }
}
