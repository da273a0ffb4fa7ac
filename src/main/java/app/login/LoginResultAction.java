/*
 * Finishes a login attempt once a button has restyled, or when invoked directly. It shows the
 * stored result through showResultError and then clears the in-progress flag for its kind. The
 * flag is the one LoginPipelineStep set when the attempt began.
 */
package app.login;

import login.AccountEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginResultAction extends Lambda implements Function0 {
    public final int kind;
    public final LoginFragment fragment;
    public final AccountEntry result;

    public LoginResultAction(LoginFragment loginFragment, AccountEntry accountEntry, int i) {
        // Arity 0, matching invoke with no argument.
        super(0);
        this.kind = i;
        this.fragment = loginFragment;
        this.result = accountEntry;
    }

    /**
     * The result is processed first. Then the flag set by LoginPipelineStep.armAndSubscribe for
     * the same kind is cleared: isSubmittingDomain for kind 0, isLoggingIn otherwise.
     */
    public final void finishLoginAttempt() {
        int i = this.kind;
        LoginFragment loginFragment = this.fragment;
        AccountEntry accountEntry = this.result;
        switch (i) {
            case 0:
                loginFragment.showResultError(accountEntry);
                loginFragment.isSubmittingDomain = false;
                return;
            default:
                loginFragment.showResultError(accountEntry);
                loginFragment.isLoggingIn = false;
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases call the same method, which switches on kind itself, and both return Unit.
        switch (this.kind) {
            case 0:
                finishLoginAttempt();
                return unit;
            default:
                finishLoginAttempt();
                return unit;
        }
    }
}
