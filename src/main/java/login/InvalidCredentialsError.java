package login;

import reasons.SubmitReason;

/** The user name or password was refused. */
public final class InvalidCredentialsError extends SubmitReason {
    public static final InvalidCredentialsError INSTANCE = new InvalidCredentialsError();

    private InvalidCredentialsError() {
    }
}
