package app.course.config;

import androidx.appcompat.widget.u_2;

import app.download.AppConfig;

public final class CourseListConfig implements AppConfig {
    public final int appId;
    public final String apiPath;
    public final String contentType;
    public final String domain;
    public final int maxRetries;
    public final long maxRetryDelaySeconds;
    public final int pageSize;
    public final u_2 retryPolicy;
    public final boolean sharingEnabled;
    public final String scheme;
    public final String websiteUrl;

    public CourseListConfig() {
        this.appId = 10605;
        this.contentType = "unit-content";
        this.sharingEnabled = true;
        this.scheme = "https://";
        this.domain = "portal.example";
        this.apiPath = "/api/v2mobile/";
        this.websiteUrl = "https://www.vendor.example/";
        this.maxRetryDelaySeconds = 10L;
        this.retryPolicy = new u_2();
        // Used together with maxRetryDelaySeconds and retryPolicy above.
        this.maxRetries = 4;
        this.pageSize = 1;
    }

    @Override
    public boolean getSharingEnabled() {
        return sharingEnabled;
    }

    @Override
    public String getFixedDomain() {
        // The academy's own portal on the base domain (the first commit holds no value for it).
        return "academy." + domain;
    }

    @Override
    public u_2 getFeatures() {
        return retryPolicy;
    }

    /** The server address setting: when set (the stand-in server on this machine), it takes the place of the scheme. */
    public static String serverAddress() {
        return System.getProperty("app.server.address");
    }

    public static String domainMapUrl() {
        String address = serverAddress();
        return (address != null ? address : "https://app.learning.example") + "/domainMap";
    }
}
