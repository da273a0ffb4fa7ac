/*
 * Hooks into FragmentStateAdapter fragment transactions and does work chosen by kind, with owner
 * cast to the matching type. Kind 1 treats owner as a TabPagerAdapter: before a page's max
 * lifecycle changes, it stores that page weakly as currentFragment and gives it a refresh callback
 * bound to the adapter. Kind 0 treats owner as a TestFragment: before a page is added, it gives a
 * QuestionHost page an onSubmit action that holds the TestFragment weakly. Every path returns the
 * shared no-op listener.
 */
package app.test;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.coursedetails.BaseRefreshFragment;
import app.coursedetails.AssignmentFragment;

import app.csv.FunctionReferenceAdapter;

import app.kotlin.checks.Intrinsics;

import app.navigation3.WeakReferenceAction;

import app.question.QuestionFragment;
import app.question.ui.QuestionHost;

import app.question.ui2.OptionLogger;

import app.tabs.TabPagerAdapter;

import java.lang.ref.WeakReference;

public final class FragmentStateHandler extends FragmentStateAdapter.FragmentTransactionCallback {
    /** The listener told after the transaction: nothing to do. */
    private static final FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener NO_OP = () -> { };

    /**
     * Kind 1 acts only in onFragmentMaxLifecyclePreUpdated and kind 0 acts only in
     * onFragmentPreAdded; any other value does nothing in either callback.
     */
    public final int kind;
    /**
     * Must be a TabPagerAdapter for kind 1 and a TestFragment for kind 0, or the cast in the
     * matching callback throws ClassCastException.
     */
    public final Object owner;

    public FragmentStateHandler(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener onFragmentMaxLifecyclePreUpdated(Fragment fragment, Lifecycle.State maxLifecycleState) {
        FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener result = NO_OP;
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.o(maxLifecycleState, "maxLifecycleState");
                    TabPagerAdapter tabPagerAdapter = (TabPagerAdapter) this.owner;
                    // The page is held only weakly. A fragment that is not an AssignmentFragment
                    // stores null and so clears the previous page.
                    tabPagerAdapter.currentFragment = new WeakReference(fragment instanceof AssignmentFragment ? (AssignmentFragment) fragment : null);
                    // Reads the referent straight back from the new reference. As a result, page
                    // is the fragment just passed in when that fragment is an AssignmentFragment,
                    // and null otherwise.
                    AssignmentFragment page = (AssignmentFragment) tabPagerAdapter.currentFragment.get();
                    // The cast requires every AssignmentFragment reaching here to be a
                    // BaseRefreshFragment.
                    if (page != null) {
                        ((BaseRefreshFragment) page).refreshCallback = new FunctionReferenceAdapter(28, tabPagerAdapter);
                    }
                    return result;
                }
            default:
                return result;
        }
    }

    @Override
    public final FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener onFragmentPreAdded(Fragment fragment) {
        FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener result = NO_OP;
        switch (this.kind) {
            case 0:
                {
                    TestFragment testFragment = (TestFragment) this.owner;
                    OptionLogger optionLogger = TestFragment.DEFAULT_SIZE;
                    // Only a WeakReference to the TestFragment goes into the action, so the
                    // question page does not keep the test screen alive through this reference.
                    WeakReference weakReference = new WeakReference(testFragment);
                    // Pages that are not a QuestionHost get no submit action. The cast below
                    // requires each QuestionHost that reaches here to be a QuestionFragment.
                    QuestionHost questionHost = fragment instanceof QuestionHost ? (QuestionHost) fragment : null;
                    if (questionHost != null) {
                        ((QuestionFragment) questionHost).onSubmit = new WeakReferenceAction(weakReference, 15);
                    }
                    return result;
                }
            default:
                return result;
        }
    }
}
