package app.preferences;

/**
 * The app's preferences as a Koin definition (DependencyResolver index 8).
 */
public interface Preferences {
}
