package app.sessions.model;

/** The user a V3 session ran for: uuid, email, name, and the user events and custom attributes as JSON. */
public final class UserInfo {
    public final String uuid;
    public final String userEmail;
    public final String userName;
    public final String userEvents;
    public final String customAttributes;

    public UserInfo(String uuid, String userEmail, String userName, String userEvents, String customAttributes) {
        this.uuid = uuid;
        this.userEmail = userEmail;
        this.userName = userName;
        this.userEvents = userEvents;
        this.customAttributes = customAttributes;
    }
}
