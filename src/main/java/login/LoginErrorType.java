package login;

import reasons.SubmitReason;

/** A stored account that cannot sign in: INVALID_ACCOUNT (missing, or with neither user name nor password). */
public final class LoginErrorType extends SubmitReason {
    public static final LoginErrorType INVALID_ACCOUNT = new LoginErrorType();

    private LoginErrorType() {
    }
}
