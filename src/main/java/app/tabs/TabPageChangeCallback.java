/*
 * Watches a ViewPager2. While it scrolls, it finds the AssignmentFragment for the page coming into
 * view and hands it to the adapter's onTabReselected callback. When a page is selected, it sets
 * the adapter's current fragment's refreshCallback. The scroll state saved by
 * onPageScrollStateChanged decides which page onPageScrolled looks at.
 */
package app.tabs;

import app.config.FileIo;
import app.coursedetails.AssignmentFragment;
import app.coursedetails.BaseRefreshFragment;
import app.csv.FunctionReferenceAdapter;
import app.util5.InstabugUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.Reference;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabPagerAdapter adapter;
    public final ViewPager2 pager;

    public int scrollState;

    public TabPageChangeCallback(TabPagerAdapter adapter, ViewPager2 pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    /**
     * Stores the scroll state so that onPageScrolled can tell dragging (1) apart from the other states.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int pixelOffset) {
        int state = this.scrollState;

        // State 0 is ViewPager2's idle state, so no page is looked up while nothing is moving.
        if (state == 0) return;

        TabPagerAdapter adapter = this.adapter;
        ViewPager2 pager = this.pager;

        int safePosition;

        // While dragging forward, the page coming into view is the next one.
        if (state != 1) {
            // While settling (state 2) the target is the current item, which ViewPager2 has
            // already moved to the destination.
            safePosition = pager.getCurrentItem();
        } else if (position == pager.getCurrentItem()) {
            // On page 2 of 5, dragging with offset 0.3 targets page 3. At offset 0, or on the last
            // page, the call does nothing.
            if (offset > 0.0f && position < adapter.getItemCount() - 1) {
                safePosition = position + 1;
            } else {
                return;
            }
        } else {
            // When position differs from the current item the drag is backward, and position is
            // the page being revealed.
            safePosition = position;
        }

        FragmentManager fm = null;

        // Any failure in finding the host fragment is swallowed and this scroll step is ignored.
        try {
            fm = FileIo.findHost(pager).getChildFragmentManager();
        } catch (Throwable ignored) {
        }

        if (fm == null) return;

        Fragment any = InstabugUtils.findPagerFragment(pager, safePosition, fm);
        AssignmentFragment fragment = null;

        if (any instanceof AssignmentFragment) {
            fragment = (AssignmentFragment) any;
        }

        if (fragment == null) return;

        // Fires on every onPageScrolled call outside idle, so one swipe can deliver the same
        // fragment many times.
        ps.b_2 cb = adapter.onTabReselected;

        if (cb != null) {
            cb.b(fragment);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabPagerAdapter adapter = this.adapter;

        Reference ref = adapter.currentFragment;
        // currentFragment is a weak reference, so a fragment that has been collected is skipped.
        AssignmentFragment fragment = ref != null ? (AssignmentFragment) ref.get() : null;

        if (fragment != null) {
            FunctionReferenceAdapter cb = new FunctionReferenceAdapter(28, adapter);

            BaseRefreshFragment base = (BaseRefreshFragment) fragment;
            base.refreshCallback = cb;
        }
    }
}
