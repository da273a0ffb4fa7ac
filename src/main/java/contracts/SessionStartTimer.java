package contracts;

/**
 * Knows when the app's session began.
 */
public interface SessionStartTimer {
}
