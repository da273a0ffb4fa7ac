package session3;

/**
 * The signed-in user's stored credentials (session3.SessionCredentials keeps them).
 */
public interface UserCredentials {
}
