/*
 * Builds a UnitFragment on demand; each f() call makes a fresh fragment carrying a DeferredAction
 * as its pendingJob.
 */
package app.navigation3;

import app.unit.ui.UnitFragment;
import app.ui.base2.BaseFragment;
import app.unifiedsearch.DeferredAction;

import ps.a_2;
import qs.m_2;

public final class DialogLambda extends m_2 implements a_2 {
    public final int count;
    public final int dialogType;

    public DialogLambda(int i, int i2) {
        super(0);
        this.dialogType = i;
        this.count = i2;
    }

    @Override
    public final Object f() {
        UnitFragment.Companion.getClass();
        BaseFragment fragment = new UnitFragment();
        // The action gets the stored dialogType and count, plus a fixed final argument of 1.
        fragment.pendingJob = new DeferredAction(fragment, this.dialogType, this.count, 1);
        return fragment;
    }
}
