package app.sessions.filter;

/** The session fields that a feature keeps in the session's data (SessionFieldKeys.sessionKeys). */
public interface SessionKeyContract {
}
