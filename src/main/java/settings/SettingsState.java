package settings;

/** The SDK's run-time settings state: whether the SDK is paused (set while disk storage is low). */
public final class SettingsState {
    private static final SettingsState instance = new SettingsState();

    public volatile boolean sdkPaused;

    private SettingsState() {
    }

    public static SettingsState getInstance() {
        return instance;
    }
}
