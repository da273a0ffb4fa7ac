package flagdata;

/** One stored feature flag: its key and its value (null when the flag has none), as the features_flags table holds it. */
public final class FeatureFlagEntry {
    public final String key;
    public final String value;

    public FeatureFlagEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
