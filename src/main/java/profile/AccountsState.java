package profile;

/**
 * What the profile knows of the stored accounts (ProfileActionLambda kind 6): whether accounts
 * other than the signed-in one are stored, and whether the multi-account feature is on.
 */
public abstract class AccountsState {
    public final boolean featureEnabled;

    public AccountsState(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
