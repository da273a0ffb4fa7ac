/*
 * Forwards the pager's fragment lifecycle callbacks to UnitContainerFragment pages, which turns
 * them into preload, display, suspend and destroy dispatches. Fragments of any other type pass
 * through with no effect. Each callback that returns a listener returns h_2.a.
 */
package app.unit.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.h_2;

public final class UnitPagerStateCallback extends h_2 {
    @Override
    public final OnPostEventListener b(Fragment fragment) {
        UnitContainerFragment unitContainerFragment;
        OnPostEventListener listener = h_2.a;
        if (fragment instanceof UnitContainerFragment) {
            unitContainerFragment = (UnitContainerFragment) fragment;
        } else {
            unitContainerFragment = null;
        }
        if (unitContainerFragment != null) {
            unitContainerFragment.dispatchPreload$app_googleRelease();
        }
        return listener;
    }

    @Override
    public final void c(Fragment fragment) {
        UnitContainerFragment unitContainerFragment;
        if (fragment instanceof UnitContainerFragment) {
            unitContainerFragment = (UnitContainerFragment) fragment;
        } else {
            unitContainerFragment = null;
        }
        if (unitContainerFragment != null) {
            unitContainerFragment.dispatchSuspend$app_googleRelease();
            unitContainerFragment.dispatchDestroy$app_googleRelease();
        }
    }

    // The pager resumes its current page and holds the others at started: the current page is the one displayed.
    @Override
    public final OnPostEventListener onFragmentMaxLifecyclePreUpdated(Fragment fragment, Lifecycle.State maxLifecycleState) {
        if (fragment instanceof UnitContainerFragment) {
            if (maxLifecycleState == Lifecycle.State.RESUMED) ((UnitContainerFragment) fragment).dispatchDisplay$app_googleRelease();
            else ((UnitContainerFragment) fragment).dispatchSuspend$app_googleRelease();
        }
        return h_2.a;
    }
}
