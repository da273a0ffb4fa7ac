/*
 * Carries seven strings that the constructor sets once; every field is public and final, so
 * readers take them directly.
 */
package device;

/** What the SDK sends about the app and the device with its sessions. */
public final class DeviceMetadata {
    public final String appToken;
    public final String os;
    public final String device;
    public final String appVersion;
    public final String sdkVersion;
    public final String locale;
    public final String screenSize;

    /**
     * Stores each argument as given, with no check for null or empty.
     */
    public DeviceMetadata(String appToken, String os, String device, String appVersion, String sdkVersion, String locale, String screenSize) {
        this.appToken = appToken;
        this.os = os;
        this.device = device;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.locale = locale;
        this.screenSize = screenSize;
    }
}
