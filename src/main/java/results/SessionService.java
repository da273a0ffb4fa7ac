package results;

/**
 * The session's use cases (sign in, domain and branch, terms, password recovery), as the login,
 * terms and password-reset view models receive them; SessionManager implements it.
 */
public interface SessionService {
}
