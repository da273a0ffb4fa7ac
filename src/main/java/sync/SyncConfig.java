/*
 * Immutable holder for three sync settings read as plain ints. toString labels each field in
 * braces, and passes the syncMode value and the closing brace to StringUtils.appendAndBuild to
 * finish the text.
 */
package sync;

import strings.StringUtils;

public final class SyncConfig {
    public final int syncIntervalsInMinutes;
    public final int maxSessionsPerRequest;
    public final int syncMode;

    public SyncConfig(int syncIntervalsInMinutes, int maxSessionsPerRequest, int syncMode) {
        this.syncIntervalsInMinutes = syncIntervalsInMinutes;
        this.maxSessionsPerRequest = maxSessionsPerRequest;
        this.syncMode = syncMode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{syncIntervalsInMinutes = ");
        sb.append(this.syncIntervalsInMinutes);
        sb.append(", maxSessionsPerRequest = ");
        sb.append(this.maxSessionsPerRequest);
        sb.append(", syncMode = ");
        return StringUtils.appendAndBuild(sb, this.syncMode, "}");
    }
}
