package app.network;

/** How a request is signed: not at all, with the session token and cookie, or with a user's name and password. */
public abstract class AuthMode {
    public static final AuthMode NONE = new AuthMode() { };
    public static final AuthMode SESSION = new AuthMode() { };
}
