package profile;

/** Other accounts than the signed-in one are stored; accountCount counts all stored accounts. */
public final class OtherAccountsState extends AccountsState {
    public final int accountCount;

    public OtherAccountsState(int accountCount, boolean featureEnabled) {
        super(featureEnabled);
        this.accountCount = accountCount;
    }
}
