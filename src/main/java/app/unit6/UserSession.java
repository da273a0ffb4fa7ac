package app.unit6;

/**
 * The learner's sign-in session (app.session4.UserSession keeps it).
 */
public interface UserSession {

    boolean hasStoredCredentials();

    pq.l_2 signInAutomatically(boolean staySignedIn);

    /** Signs the learner out and tells the app why (the login screen shows the reason). */
    void forceSignOut(boolean removeOffline, String reason);
}
