/*
 * Updates the login screen from two loading flags, or passes on a branch chosen in the picker
 * dialog. The flag path restyles the domain and login buttons, keeps the fragment's isLoggingIn
 * flag in step, clears errors, enables or disables every input and shows or hides the loading
 * overlay. The sharingEnabled setting from the app settings changes how the login button and
 * errors react. The picker path pushes into the fragment's branchSelectSubject.
 */
package app.login;

import android.view.View;

import com.ixnolor.android.core.domain.entities.domain.Branch;
import app.kotlin.checks.Intrinsics;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import kotlin.Unit;
import app.course.config.CourseListConfig;
import app.dialog.AlertDialogFragment;
import lambdas.LambdaBase;
import functions.ButtonListener;
import app.morph.StyleApplier;
import optional.Optional;

// Kind 0 reacts to the domain and login loading flags; other kinds forward a picked branch.
public final class LoginStateUpdater extends LambdaBase implements ButtonListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginStateUpdater(LoginFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                boolean domainLoading = (Boolean) arg1;
                boolean loginLoading = (Boolean) arg2;
                // The keyboard is hidden on every call, whether loading starts or stops.
                fragment.hideKeyboard();
                boolean domainButtonLoading = fragment.isSubmittingDomain;
                StyleApplier loadingStyle = fragment.loadingStyle;
                // While isSubmittingDomain is set the domain button keeps its style; otherwise it
                // shows loadingStyle during domain loading and domainSubmitStyle after.
                if (!domainButtonLoading) {
                    MorphableButton buttonDomainSubmit = fragment.getBinding().buttonDomainSubmit;
                    Intrinsics.checkNotNullExpressionValue(buttonDomainSubmit, "binding.buttonDomainSubmit");
                    buttonDomainSubmit.applyStyle(domainLoading ? loadingStyle : fragment.domainSubmitStyle, true, null);
                }
                boolean loginButtonLoading = fragment.isLoggingIn;
                StyleApplier loginStyle = fragment.loginStyle;
                // The login button follows the same rule, guarded by isLoggingIn and switching
                // between loadingStyle and loginStyle.
                if (!loginButtonLoading) {
                    MorphableButton buttonLogin = fragment.getBinding().buttonLogin;
                    Intrinsics.checkNotNullExpressionValue(buttonLogin, "binding.buttonLogin");
                    buttonLogin.applyStyle(loginLoading ? loadingStyle : loginStyle, true, null);
                }
                if (((CourseListConfig) fragment.getAppSettings()).sharingEnabled) {
                    // In single-step login the login button follows the domain loading state
                    boolean loginMorphed = fragment.isLoggingIn;
                    // Example: domainLoading true and isLoggingIn false puts the login button in
                    // loadingStyle and sets isLoggingIn, so later calls skip the guarded restyle
                    // above until domain loading ends with login idle, which restores loginStyle
                    // and clears the flag.
                    if (domainLoading) {
                        if (!loginMorphed) {
                            MorphableButton buttonLogin = fragment.getBinding().buttonLogin;
                            Intrinsics.checkNotNullExpressionValue(buttonLogin, "binding.buttonLogin");
                            buttonLogin.applyStyle(loadingStyle, false, null);
                            fragment.isLoggingIn = true;
                        }
                    } else if (loginMorphed && !loginLoading) { // the login click's loading morph stays while the sign-in runs
                        MorphableButton buttonLogin = fragment.getBinding().buttonLogin;
                        Intrinsics.checkNotNullExpressionValue(buttonLogin, "binding.buttonLogin");
                        buttonLogin.applyStyle(loginStyle, true, null);
                        fragment.isLoggingIn = false;
                    }
                }
                boolean loading = domainLoading || loginLoading;
                // Errors are cleared whenever either flag is set, except in sharing mode while the
                // domain loads: sharing on with domainLoading true keeps the error, sharing off
                // with loginLoading true clears it.
                if (loading && (!((CourseListConfig) fragment.getAppSettings()).sharingEnabled || !domainLoading)) {
                    fragment.clearError();
                }
                View domainInput = fragment.getBinding().editDomain;
                // Every input, including the password field's inner first view, is disabled while
                // either flag is true; the branch view is made unclickable instead of disabled.
                boolean enabled = !loading;
                domainInput.setEnabled(enabled);
                fragment.getBinding().editUsername.setEnabled(enabled);
                fragment.getBinding().buttonLoginSso.setEnabled(enabled);
                fragment.getBinding().editTextPassword.setEnabled(enabled);
                fragment.getBinding().editTextPassword.getBinding().getFirstView().setEnabled(enabled);
                fragment.getBinding().buttonForgotPassword.setEnabled(enabled);
                fragment.getBinding().viewBranch.setClickable(enabled);
                fragment.getBinding().viewLoading.setVisibility(!loading ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            default: {
                // The dialog argument is only checked, never used.
                Intrinsics.checkNotNullParameter((AlertDialogFragment) arg1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(arg2, "selectedBranch");
                // A selection that is not a Branch is forwarded as an empty Optional rather
                // than rejected.
                Branch branchItem = arg2 instanceof Branch ? (Branch) arg2 : null;
                fragment.branchSelectSubject.onNext(new Optional(branchItem));
                return Unit.INSTANCE;
            }
        }
    }
}
