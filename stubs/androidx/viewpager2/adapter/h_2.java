// Stands in for ViewPager2's FragmentStateAdapter.FragmentTransactionCallback under its obfuscated name: a the no-op post-event listener, b before a page's fragment is added (its answer runs after the transaction), c before it is removed.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

public abstract class h_2 extends FragmentStateAdapter.FragmentTransactionCallback {
    public static final OnPostEventListener a = () -> { };

    public OnPostEventListener b(Fragment fragment) {
        return a;
    }

    public void c(Fragment fragment) {
    }

    @Override
    public OnPostEventListener onFragmentPreAdded(Fragment fragment) {
        return b(fragment);
    }

    @Override
    public OnPostEventListener onFragmentPreRemoved(Fragment fragment) {
        c(fragment);
        return a;
    }
}
