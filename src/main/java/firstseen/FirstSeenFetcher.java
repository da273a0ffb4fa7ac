package firstseen;

/**
 * Asks the server when it first saw this install (GET /first_seen). inProgress is set while the
 * request is out, so a second fetch isn't started; the request's handler clears it when the
 * answer fails or carries no first_seen.
 */
public final class FirstSeenFetcher {
    public boolean inProgress;
}
