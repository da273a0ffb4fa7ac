package login;

import reasons.SubmitReason;

/** The sign-in token was refused. */
public final class TokenError extends SubmitReason {
    public static final TokenError INSTANCE = new TokenError();

    private TokenError() {
    }
}
