/*
 * Immutable holder that SessionStore.readSession fills from a session_table row's os, device,
 * app_version, sdk_version, app_token, locale and screen_size columns. A field is null wherever
 * its column is null.
 */
package app.sessions.model;

/** The device and app a V3 session ran on. */
public final class DeviceInfo {
    public final String os;
    public final String device;
    public final String appVersion;
    public final String sdkVersion;
    public final String appToken;
    public final String locale;
    public final String screenSize;

    public DeviceInfo(String os, String device, String appVersion, String sdkVersion, String appToken, String locale,
            String screenSize) {
        this.os = os;
        this.device = device;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.appToken = appToken;
        this.locale = locale;
        this.screenSize = screenSize;
    }
}
