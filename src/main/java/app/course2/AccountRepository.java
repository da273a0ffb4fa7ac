/*
 * Reads and writes the user's account through an AccountStore that must be a UserAccountsStore,
 * because both methods cast it and use that store's AppSchedulers. A read builds an
 * AccountsReadSource and hands the single scheduler to x and the main scheduler to q. A save puts
 * an AccountSaveRunnable on that same single scheduler through scheduleDirect.
 */
package app.course2;

import app.profile.Identifiable;
import session3.AccountStore;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import schedulers.AppSchedulers;
import session3.AccountSaveRunnable;
import session3.AccountsReadSource;
import session3.UserAccountsStore;

public final class AccountRepository {

    public final AccountStore accountStore;

    public AccountRepository(AccountStore accountStore) {
        kr.c_2.o(accountStore, "accountStore");
        this.accountStore = accountStore;
    }

    public final o0_2 observeAccount() {
        UserAccountsStore userAccountsStore = (UserAccountsStore) this.accountStore;
        userAccountsStore.getClass();
        AccountsReadSource loadTask = new AccountsReadSource(13, userAccountsStore);
        pq.l_2 observable = new vj.b_2(1, loadTask);
        AppSchedulers appSchedulers = (AppSchedulers) userAccountsStore.schedulers;
        return observable.x(appSchedulers.single()).q(appSchedulers.main());
    }

    public final void saveAccount(Identifiable identifiable) {
        kr.c_2.o(identifiable, "account");
        UserAccountsStore userAccountsStore = (UserAccountsStore) this.accountStore;
        // Nothing is returned, so callers cannot observe when the save completes or whether it
        // fails.
        userAccountsStore.getClass();
        ((AppSchedulers) userAccountsStore.schedulers).single().scheduleDirect(new AccountSaveRunnable(13, userAccountsStore, identifiable));
    }
}
