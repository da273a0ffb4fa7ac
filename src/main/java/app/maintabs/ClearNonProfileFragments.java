/*
 * Runs one of two deferred actions against the main tabs fragment, chosen by the kind given at
 * construction. Kind 0 only builds and returns a LayoutChangeHandler for the fragment. Every other
 * kind removes the fragment's child fragments down to the profile screen and returns Unit.
 * MainTabsActions posts a kind 1 instance through MainDispatcher, so the clearing runs there
 * rather than inside that call.
 */
package app.maintabs;

import app.player.LayoutChangeHandler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnolor.android.core.application.ui.Ids;

import kotlin.Unit;

import app.kotlin.checks.Intrinsics;

import java.util.List;

import lambdas.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ClearNonProfileFragments extends LambdaBase implements Function0 {
    public final int kind;
    public final MainTabsFragment fragment;

    public ClearNonProfileFragments(MainTabsFragment mainTabsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = mainTabsFragment;
    }

    @Override
    public final Object invoke() {
        Fragment host = this.fragment;
        switch (this.kind) {
            case 0:
                return new LayoutChangeHandler(2, host);
            default:
                // The fragment must still be added, because getChildFragmentManager throws
                // IllegalStateException on a fragment that is not attached; a detached host is
                // left alone and the call still returns Unit.
                if (host.isAdded()) {
                    FragmentManager fragmentManager = host.getChildFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    boolean changed = false;
                    // Every child fragment except the profile one is removed
                    for (Fragment child : (List<Fragment>) fragmentManager.getFragments()) {
                        // A child whose tag equals the PROFILE id string is skipped, so the profile
                        // screen survives the clearing.
                        if (Intrinsics.areEqual(child.getTag(), Ids.PROFILE.toString())) {
                            continue;
                        }
                        // Removals only queue in the transaction, so iterating the manager's live
                        // fragment list while calling remove does not change that list mid-loop.
                        transaction.remove(child);
                        changed = true;
                    }
                    // Nothing is committed when there were no children or only the profile one, so
                    // no empty transaction is scheduled.
                    if (changed) {
                        transaction.commit();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
