/*
 * Builds the SDK's base HTTPS URLs once at class load, using domains from the domain config when
 * set and fixed hosts when they are null.
 */
package app.network3;

import android.support.v4.media.MediaCompatHelper;
import app.config3.DomainConfig;

public abstract class ApiUrls {
    public static final String apiUrl;
    public static final String apmUrl;
    public static final String monitoringUrl;

    static {
        StringBuilder sb = new StringBuilder("https://");
        String str = DomainConfig.instabugDomain;
        if (str == null) {
            str = "api.instabug.com";
        }
        apiUrl = MediaCompatHelper.appendAll(sb, str, "/api/sdk/v3");
        StringBuilder sb2 = new StringBuilder("https://");
        String str2 = DomainConfig.apmDomain;
        apmUrl = MediaCompatHelper.appendAll(sb2, str2 != null ? str2 : "api-apm.instabug.com", "/api/sdk/v3");
        // The monitoring URL never reads the domain config.
        monitoringUrl = "https://monitoring.instabug.com/api/sdk/v3";
    }
}
