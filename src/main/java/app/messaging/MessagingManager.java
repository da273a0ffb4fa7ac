/*
 * Keeps one process-wide switch for reply announcements, reached through a singleton that is made
 * lazily.
 */
package app.messaging;

/** Whether new replies are announced in the app. */
public final class MessagingManager {
    private static MessagingManager instance;

    public boolean enabled = true;

    /**
     * Synchronized so that two first callers cannot each create an instance.
     */
    public static synchronized MessagingManager getInstance() {
        if (instance == null) {
            instance = new MessagingManager();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
