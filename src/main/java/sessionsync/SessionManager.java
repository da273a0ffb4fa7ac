package sessionsync;

/**
 * The app flows' session worker as the session migration holds it (session.flow.SessionCacheWorker
 * is the one kind): the migration dispatches stored sessions only once it is initialized.
 */
public interface SessionManager {
}
