package sso;

import com.ixnolor.android.core.domain.entities.server.LoginSSOError;

/** The SSO redirect carried an error code. */
public final class SsoError extends SsoResult {
    public final LoginSSOError error;

    public SsoError(LoginSSOError error) {
        this.error = error;
    }
}
