package profile;

/** Only the signed-in account is stored. */
public final class NoOtherAccountsState extends AccountsState {
    public NoOtherAccountsState(boolean featureEnabled) {
        super(featureEnabled);
    }
}
