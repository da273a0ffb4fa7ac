/*
 * Mutable pop-up state pairing a domain with a login type. It starts as an empty domain and
 * SwitchDomainOrBranch, and equality compares both fields by value.
 */
package app.ui.login;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;

public final class LoginPopupState {
    public String domain;
    public LoginViewModel.LoginType loginType;

    public LoginPopupState() {
        LoginViewModel.LoginType loginViewModel$LoginType = LoginViewModel.LoginType.SwitchDomainOrBranch;
        kr.c_2.o(loginViewModel$LoginType, "loginType");
        this.domain = "";
        this.loginType = loginViewModel$LoginType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginPopupState)) {
            return false;
        }
        LoginPopupState loginPopupState = (LoginPopupState) obj;
        return kr.c_2.f(this.domain, loginPopupState.domain) && this.loginType == loginPopupState.loginType;
    }

    public final int hashCode() {
        // The hash is domain.hashCode() * 31 plus the enum's hash. The enum part is
        // identity-based, so the value can differ between runs, and changing either field breaks
        // lookups in hashed collections.
        return this.loginType.hashCode() + (this.domain.hashCode() * 31);
    }

    public final String toString() {
        return "State(domain=" + this.domain + ", loginType=" + this.loginType + ")";
    }
}
