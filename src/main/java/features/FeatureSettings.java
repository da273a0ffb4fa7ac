package features;

/** Feature requests' callback settings: the callback told when the SDK is dismissed. */
public final class FeatureSettings {
    public static final FeatureSettings instance = new FeatureSettings();

    public volatile Object onSdkDismissCallback;

    /** When the user last changed a feature request (a vote), in milliseconds. */
    public volatile long lastActivityTime;

    public static FeatureSettings getInstance() {
        return instance;
    }

    /** Records that the user changed a feature request just now. */
    public void update() {
        this.lastActivityTime = System.currentTimeMillis();
    }
}
