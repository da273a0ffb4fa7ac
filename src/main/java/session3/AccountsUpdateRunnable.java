/*
 * Runnable that applies one of three changes to a UserAccountsStore, chosen by mode. Mode 0
 * replaces the accounts with s_2.a and removes the stored "accounts" entry. Mode 1 marks every
 * account inactive and saves them all. Any other value saves only the inactive accounts. Modes
 * other than 0 go through saveAccounts, which sets both the in-memory list and the stored JSON.
 */
package session3;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.s_2;

public final class AccountsUpdateRunnable implements Runnable {
    public final /* synthetic */ int mode;
    public final UserAccountsStore owner;

    public AccountsUpdateRunnable(UserAccountsStore userAccountsStore, int i) {
        this.mode = i;
        this.owner = userAccountsStore;
    }

    @Override
    public final void run() {
        final UserAccountsStore userAccountsStore;
        switch (this.mode) {
            case 0:
                userAccountsStore = this.owner;
                kr.c_2.o(userAccountsStore, "this$0");
                userAccountsStore.accounts = s_2.a;
                ((PreferenceStore) userAccountsStore.keyValueStore).remove("accounts");
                return;
            case 1:
                userAccountsStore = this.owner;
                kr.c_2.o(userAccountsStore, "this$0");
                Iterator it = ((Iterable) userAccountsStore.accounts).iterator();
                while (it.hasNext()) {
                    ((UserAccountJson) it.next()).setActive(false);
                }
                userAccountsStore.saveAccounts((List) userAccountsStore.accounts);
                return;
            default:
                userAccountsStore = this.owner;
                kr.c_2.o(userAccountsStore, "this$0");
                Iterable accounts = (Iterable) userAccountsStore.accounts;
                ArrayList arrayList = new ArrayList();
                // Example: with A active and B inactive, mode 1 saves [A, B] with both inactive,
                // while this branch saves [B]. If every account is active, this branch saves an
                // empty list.
                for (Object obj : accounts) {
                    if (!((UserAccountJson) obj).isActive()) {
                        arrayList.add(obj);
                    }
                }
                userAccountsStore.saveAccounts(arrayList);
                return;
        }
    }
}
