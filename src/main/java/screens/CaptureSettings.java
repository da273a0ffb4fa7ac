package screens;

/** The screenshot capture state shared by the capturing code: capturing is cleared when a capture fails. */
public final class CaptureSettings {
    private static CaptureSettings instance;

    public volatile boolean capturing;

    public static synchronized CaptureSettings getInstance() {
        if (instance == null) {
            instance = new CaptureSettings();
        }
        return instance;
    }
}
