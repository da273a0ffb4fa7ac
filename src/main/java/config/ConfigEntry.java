package config;

/**
 * One keyed value of the state the SDK reports (for example "ff", the feature flags).
 */
public final class ConfigEntry {
    public String key;
    public Object value;

    public ConfigEntry() {
    }

    public ConfigEntry(Object value, String key) {
        this.value = value;
        this.key = key;
    }
}
