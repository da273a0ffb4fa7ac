// Stands in for ViewPager2's FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener under its obfuscated name (run after the fragment transaction).
package androidx.viewpager2.adapter;

public interface g_2 extends FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener {
}
