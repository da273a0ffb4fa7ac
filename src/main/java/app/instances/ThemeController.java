package app.instances;

/**
 * The app's theme state: the night mode applied at start and the snapshot shown across a theme
 * change (AppThemeInitializer).
 */
public interface ThemeController {
}
