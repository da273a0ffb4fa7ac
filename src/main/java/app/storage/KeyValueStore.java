package app.storage;

/**
 * The app's stored settings and credentials, as text values by key.
 */
public interface KeyValueStore {

    void save(String value, String key);
}
