package app.sessions.model;

/** One feature's data for a session, sent under its key with the session's module data. */
public final class ConfigData {
    public final String key;
    public final Object data;

    public ConfigData(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
