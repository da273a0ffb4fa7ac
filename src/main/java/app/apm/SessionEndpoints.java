/*
 * Derives the sessions endpoint by appending "/sessions" to the APM base path.
 */
package app.apm;

import android.support.v4.media.MediaCompatHelper;

public interface SessionEndpoints {
    public static final String sessionsUrl = MediaCompatHelper.concat(new StringBuilder(), ApmEndpoints.apmBaseUrl, "/sessions");
}
