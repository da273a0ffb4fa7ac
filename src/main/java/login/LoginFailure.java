package login;

import reasons.SubmitReason;

/** The sign-in step failed, for the given reason. */
public final class LoginFailure extends AccountEntry {
    public final SubmitReason reason;

    public LoginFailure(SubmitReason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "LoginFailure(reason=" + reason + ")";
    }
}
