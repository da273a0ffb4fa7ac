/*
 * Builds the APM API base path by appending "/apm/v1" to ApiUrls.apmUrl.
 */
package app.apm;

import android.support.v4.media.MediaCompatHelper;
import app.network3.ApiUrls;

public interface ApmEndpoints {
    public static final String apmBaseUrl = MediaCompatHelper.concat(new StringBuilder(), ApiUrls.apmUrl, "/apm/v1");
}
