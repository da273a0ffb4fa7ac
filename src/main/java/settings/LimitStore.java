package settings;

/**
 * The SDK's size limits (threads and frames kept in a report). No limit comes from the server
 * in this build, so each read gives the caller's default.
 */
public final class LimitStore {
    public int getLimit(int defaultLimit) {
        return defaultLimit;
    }
}
