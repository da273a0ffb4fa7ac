package login;

/**
 * A sign-in step that was refused or never ran (FAILED: no usable stored account, so the domain
 * step was not tried). SessionManager.isSuccess counts it as no success.
 */
public final class LoginStep extends AccountEntry {
    public static final LoginStep FAILED = new LoginStep();

    private LoginStep() {
    }

    @Override
    public String toString() {
        return "LoginStep.FAILED";
    }
}
