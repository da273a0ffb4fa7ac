package app.theme;

/**
 * The app's appearance: light, dark, or following the device (the stored "settings.appearance_mode" is the
 * lower-case name). {@link #getMode()} is AppCompat's night mode for it, {@link #toNightMode()} UiModeManager's.
 */
public enum ThemeMode {
    AUTOMATIC(-1, 0),
    LIGHT(1, 1),
    DARK(2, 2);

    /** The mode before the user picks one: follow the device. */
    public static final ThemeMode DEFAULT = AUTOMATIC;

    private final int mode;
    private final int nightMode;

    ThemeMode(int mode, int nightMode) {
        this.mode = mode;
        this.nightMode = nightMode;
    }

    public int getMode() {
        return mode;
    }

    public int toNightMode() {
        return nightMode;
    }
}
