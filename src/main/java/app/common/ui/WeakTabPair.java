package app.common.ui;

import android.util.Pair;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * A {@link Pair} subclass that holds weak references to a {@link TabLayout} and an
 * associated {@link TabLayout.OnTabSelectedListener}, so the pair keeps neither of them alive.
 */
public final class WeakTabPair extends Pair<WeakReference<TabLayout>, WeakReference<TabLayout.OnTabSelectedListener>> {
    /**
     * Either reference can be cleared while the pair is alive, so each get() may return null and
     * must be checked.
     */
    public WeakTabPair(TabLayout tabLayout, TabLayout.OnTabSelectedListener tabSelectLogger) {
        super(new WeakReference(tabLayout), new WeakReference(tabSelectLogger));
    }
}
