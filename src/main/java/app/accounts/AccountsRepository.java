package app.accounts;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

/** The stored accounts, as the accounts screen loads them. */
public interface AccountsRepository {

    /** Loads the stored accounts; forceRefresh reads them again rather than from memory. */
    l0_2 loadAccounts(boolean forceRefresh);
}
