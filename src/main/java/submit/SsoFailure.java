package submit;

import com.ixnolor.android.core.domain.entities.server.LoginSSOError;

import reasons.SubmitReason;

/** The single sign-on step ended with an error code. */
public final class SsoFailure extends SubmitReason {
    public final LoginSSOError error;

    public SsoFailure(LoginSSOError error) {
        this.error = error;
    }
}
