/*
 * The adapter keeps its FragmentStateHandler registered as a fragment transaction callback only
 * while it is attached to a RecyclerView, and unregisters it on detach. Each fragment it creates
 * gets a MultiCaseAction holding its position as attachCallback. currentFragment, onTabReselected
 * and onTabSelected are set from outside; TabPageChangeCallback reads the first two.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.anr2.MultiCaseAction;
import app.coursedetails.AssignmentFragment;
import app.coursedetails.BaseRefreshFragment;
import app.test.FragmentStateHandler;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Pager adapter with one page per entry of tabs. Each page is built on demand in createFragment from that tab's
 * factory.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final FragmentStateHandler pageCallback;

    /**
     * Read by index in createFragment, and its size is the page count, so changing it requires
     * notifying the adapter.
     */
    public final List tabs;
    public final LinkedHashMap fragmentCache;

    /**
     * Weak, so the adapter does not keep a destroyed page alive; TabPageChangeCallback reads it on
     * every selection.
     */
    public WeakReference currentFragment;
    public ps.b_2 onTabReselected;
    public ps.b_2 onTabSelected;

    public TabPagerAdapter(Fragment fragment, List tabs) {
        super(fragment);
        this.tabs = tabs;
        this.pageCallback = new FragmentStateHandler(1, this);
        this.fragmentCache = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        return ((Collection) tabs).size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        kr.c_2.o(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);

        registerFragmentTransactionCallback(pageCallback);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        kr.c_2.o(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);

        unregisterFragmentTransactionCallback(pageCallback);
    }

    @Override
    public final Fragment createFragment(int i) {
        TabConfig tab = (TabConfig) tabs.get(i);

        // The factory's result is cast to AssignmentFragment, so every tab factory must build one
        // or createFragment throws ClassCastException.
        AssignmentFragment fragment = (AssignmentFragment) tab.factory.f();

        MultiCaseAction callback = new MultiCaseAction(this, i, 2);

        BaseRefreshFragment base = (BaseRefreshFragment) fragment;
        base.attachCallback = callback;

        return (Fragment) fragment;
    }
}
