/*
 * A click listener whose kind selects the fragment action. Kind 0 handles back, 2 goes to the next
 * page, 3 passes true as the first argument of setFullScreen, and any other value above 1 passes
 * false. Kind 1 runs a guarded sequence that steps back by one index.
 */
package app.unit.ui;

import android.content.Context;
import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.rx.factory.Observables;

public final class UnitNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final UnitFragment fragment;

    public UnitNavigationClickListener(int kind, UnitFragment unitFragment) {
        this.kind = kind;
        fragment = unitFragment;
    }

    @Override
    public final void onClick(View view) {
        Observables companion = UnitFragment.Companion;
        int kind = this.kind;
        UnitFragment fragment = this.fragment;
        switch (kind) {
        case 0: {
            Intrinsics.o(fragment, "this$0");
            fragment.handleBackPress();
            break;
        }

        case 1: {
            Intrinsics.o(fragment, "this$0");
            // Any Throwable from this sequence is swallowed, so a failing step simply ends the
            // click.
            try {
                fragment.x0();
                UnitBottomBar bottomBar = fragment.pagerController;
                if (bottomBar != null) {
                    bottomBar.j(false);
                }
                // Index 0 has nothing before it, so nothing more happens there. At item 3, for
                // example, the call below receives 2.
                if (fragment.getBinding5().l.getCurrentItem() >= 1) {
                    Context context = fragment.B();
                    if (context != null) {
                        Observables.s(context);
                    }
                    fragment.getBinding5().l.b(fragment.getBinding5().l.getCurrentItem() - 1, true);
                }
            } catch (Throwable th) {
            }
            break;
        }

        case 2: {
            Intrinsics.o(fragment, "this$0");
            fragment.goToNextPage();
            break;
        }

        case 3: {
            Intrinsics.o(fragment, "this$0");
            fragment.setFullScreen(true, true, false);
            break;
        }

        default: {
            Intrinsics.o(fragment, "this$0");
            fragment.setFullScreen(false, true, false);
            break;
        }
        }
    }
}
