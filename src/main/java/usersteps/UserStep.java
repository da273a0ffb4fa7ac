package usersteps;

/**
 * A step the user took (a gesture, a screen shown, a log line about the app's lifecycle), as the
 * user steps store keeps it.
 */
public interface UserStep {
}
