package reasons;

/** Why a sign-in step (domain, credentials, token, single sign-on) failed; AppUtils.getLoginErrorMessage gives its text. */
public abstract class SubmitReason {
}
