package state;

/**
 * The user's state as a session records it (LogsMigration.createSnapshot): the identity, the user
 * attributes as a JSON object, whether the users page is on, and the user events as a JSON array.
 */
public final class UserStateSnapshot {
    public final String uuid;
    public final String userName;
    public final String userEmail;
    public final String userAttributes;
    public final boolean usersPageEnabled;
    public final String userEvents;

    public UserStateSnapshot(String uuid, String userName, String userEmail, String userAttributes, boolean usersPageEnabled, String userEvents) {
        this.uuid = uuid;
        this.userName = userName;
        this.userEmail = userEmail;
        this.userAttributes = userAttributes;
        this.usersPageEnabled = usersPageEnabled;
        this.userEvents = userEvents;
    }
}
