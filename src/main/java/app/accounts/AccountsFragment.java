package app.accounts;

import androidx.fragment.app.Fragment;

/** The screen listing the stored accounts; it reloads them through its repository. */
public final class AccountsFragment extends Fragment {

    public final AccountsRepository accountsRepository;

    public AccountsFragment(AccountsRepository accountsRepository) {
        this.accountsRepository = accountsRepository;
    }
}
