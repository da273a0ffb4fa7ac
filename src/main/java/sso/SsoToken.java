package sso;

/** The SSO redirect carried a token (with the user name). */
public final class SsoToken extends SsoResult {
    public final String tokenAndUsername;

    public SsoToken(String tokenAndUsername) {
        this.tokenAndUsername = tokenAndUsername;
    }
}
