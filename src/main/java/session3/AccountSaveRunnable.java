package session3;

import app.profile.Identifiable;
import app.support.util.SupportHelpers;
import java.util.ArrayList;

/**
 * The account store's writes, picked by kind. Kind 13 (AccountRepository.saveAccount): the
 * account replaces the stored entry it matches (same id and title), or is added at the end; the
 * list is then stored.
 */
public final class AccountSaveRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public AccountSaveRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        UserAccountsStore store = (UserAccountsStore) this.owner;
        Identifiable account = (Identifiable) this.value;
        kr.c_2.o(store, "this$0");
        kr.c_2.o(account, "$account");
        ArrayList accounts = new ArrayList(store.accounts);
        int index = -1;
        for (int i = 0; i < accounts.size(); i++) {
            if (SupportHelpers.isSameEntry(account, (Identifiable) accounts.get(i))) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            accounts.set(index, account);
        } else {
            accounts.add(account);
        }
        store.saveAccounts(accounts);
    }
}
