package app.monitoring;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import session3.UserAccountsStore;

/**
 * A task on the stored accounts, by kind. 14: the account just signed in becomes the active one: it
 * takes the place of the stored entry for the same account (same id and domain) or is added last,
 * every other account is made inactive, and the list is saved.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final UserAccountsStore store;
    public final UserAccountJson account;

    public TaskRunnable(int kind, UserAccountsStore store, UserAccountJson account) {
        this.kind = kind;
        this.store = store;
        this.account = account;
    }

    @Override
    public void run() {
        List accounts = new ArrayList();
        boolean replaced = false;
        for (Object stored : store.accounts) {
            UserAccountJson entry = (UserAccountJson) stored;
            if (entry.getId() == account.getId() && Objects.equals(entry.getTitle(), account.getTitle())) {
                accounts.add(account);
                replaced = true;
            } else {
                entry.setActive(false);
                accounts.add(entry);
            }
        }
        if (!replaced) {
            accounts.add(account);
        }
        store.saveAccounts(accounts);
    }
}
