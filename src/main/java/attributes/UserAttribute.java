package attributes;

/**
 * A user attribute as the SDK stores it: key and value, the user's uuid, whether the user is
 * anonymous, and its type (0 for attributes that came from the server).
 */
public final class UserAttribute {
    public final String key;
    public final String value;
    public final String uuid;
    public final boolean anonymous;
    public final int type;

    public UserAttribute(String key, String value, String uuid, boolean anonymous, int type) {
        this.key = key;
        this.value = value;
        this.uuid = uuid;
        this.anonymous = anonymous;
        this.type = type;
    }
}
