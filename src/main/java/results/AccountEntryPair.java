package results;

import login.AccountEntry;

/**
 * What a whole sign-in ends with (SessionManager.signIn, refreshAccount): the domain or branch
 * step's entry, and the state the sign-in request left the account in (AccountRemovedEntry once
 * signed in; null when the chain stopped before the sign-in request).
 */
public final class AccountEntryPair {

    public final AccountEntry entry;

    public final AccountEntry state;

    public AccountEntryPair(AccountEntry entry, AccountEntry state) {
        this.entry = entry;
        this.state = state;
    }
}
