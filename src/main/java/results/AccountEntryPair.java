package results;

import login.AccountEntry;

/** A sign-in step's entry, with the state the account is left in (AccountRemovedEntry once signed in). */
public final class AccountEntryPair {

    public final AccountEntry entry;

    public final AccountEntry state;

    public AccountEntryPair(AccountEntry entry, AccountEntry state) {
        this.entry = entry;
        this.state = state;
    }
}
