package app.network;

/** Signs a request with a user's name and password (sign-in). */
public final class BasicAuthCredentials extends AuthMode {
    public final String username;
    public final String password;

    public BasicAuthCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
