/*
 * Builds the session endpoints on top of the APM base URL from ApiUrls, which reading it here
 * loads first.
 */
package app.network3;

import android.support.v4.media.MediaCompatHelper;
import strings.StringUtils;

public abstract class SessionUrls {
    public static final String SESSION_SCREENSHOTS;
    public static final String sessionAttachmentsUrl;
    public static final String sessionLogsUrl;
    public static final String sessionsUrl;

    static {
        StringBuilder sb = new StringBuilder();
        String str = ApiUrls.apmUrl;
        sessionsUrl = MediaCompatHelper.appendAll(sb, str, "/sessions/v3");
        // The ":session_id" segment is left literal in the three per-session URLs, so a caller
        // must put in a real id.
        sessionLogsUrl = StringUtils.concat(str, "/sessions/:session_id/logs");
        sessionAttachmentsUrl = StringUtils.concat(str, "/sessions/:session_id/attachments");
        SESSION_SCREENSHOTS = StringUtils.concat(str, "/sessions/:session_id/screenshots");
    }
}
