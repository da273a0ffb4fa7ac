package features;

/** Feature requests' callback settings: the callback told when the SDK is dismissed. */
public final class FeatureSettings {
    public static final FeatureSettings instance = new FeatureSettings();

    public volatile Object onSdkDismissCallback;

    public static FeatureSettings getInstance() {
        return instance;
    }
}
