package reports;

/** The user id a report is filed under. */
public final class UserIdEntry {
    public final String userId;
    public final int kind;

    public UserIdEntry(String userId, int kind) {
        this.userId = userId;
        this.kind = kind;
    }
}
