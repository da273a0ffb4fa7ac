package app.events;

import app.background.LoginStateAction;
import app.login.LoginFragment;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;

/**
 * The login screen with its login type, domain and typed domain. Bits of {@code defaults} leave an argument at its
 * default, as Kotlin's default arguments do: 1 the login type (Normal), 2 the domain and 4 the typed domain (both "").
 */
public final class LoginScreenFactory {
    private LoginScreenFactory() {
    }

    public static LoginFragment newInstance(LoginFragment.Companion companion, LoginViewModel.LoginType loginType,
                                            String domain, String typedDomain, int defaults) {
        if ((defaults & 1) != 0) {
            loginType = LoginViewModel.LoginType.Normal;
        }
        if ((defaults & 2) != 0) {
            domain = "";
        }
        if ((defaults & 4) != 0) {
            typedDomain = "";
        }
        LoginFragment fragment = new LoginFragment();
        // The fields are written once the fragment is created (LoginStateAction kind 2).
        fragment.pendingJob = new LoginStateAction(fragment, loginType, domain, typedDomain, 2);
        return fragment;
    }
}
