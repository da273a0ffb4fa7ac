package screens;

/** The one screenshot manager, made on first use. */
public final class ScreenshotManager {
    private static ScreenshotManager instance;

    public static synchronized ScreenshotManager getInstance() {
        if (instance == null) {
            instance = new ScreenshotManager();
        }
        return instance;
    }
}
