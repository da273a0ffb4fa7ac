package features;

/** Sets feature requests' on-SDK-dismiss callback. */
public final class FeatureCallbacks {
    public static void update(Object callback) {
        FeatureSettings.getInstance().onSdkDismissCallback = callback;
    }
}
