package settings;

/** The SDK core's settings, one for the process. */
public final class CoreSettings {
    private static final CoreSettings INSTANCE = new CoreSettings();

    public static CoreSettings getInstance() {
        return INSTANCE;
    }
}
