package features;

/**
 * An on/off switch for an app feature, as the profile reads it (SessionBootstrap.featureFlag: the
 * multi-account feature, whose state goes into the profile's accounts state).
 */
public final class FeatureFlag {
    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
