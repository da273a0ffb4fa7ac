/*
 * Mutable record for one log task. Its type and options never change, its creation time is stamped
 * as a millisecond string, and it starts enabled.
 */
package app.logs;

import com.instabug.library.util.TimeUtils;

import core.SurveyFetchHandler;

public final class LogTask
    implements LogRecord {
    public final SurveyFetchHandler options;
    public String createdAt;
    public boolean enabled;
    public int maxAttempts;
    public boolean sent;
    public final int type;
    public int attempts;

    public LogTask(int type, SurveyFetchHandler options) {
        this.type = type;
        this.options = options;
        this.createdAt = String.valueOf(TimeUtils.currentTimeMillis());
        this.enabled = true;
    }
}
