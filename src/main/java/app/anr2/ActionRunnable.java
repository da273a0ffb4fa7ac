/*
 * Wraps a zero-argument function so it can be passed wherever a Runnable is expected, and the
 * integer kind given at construction picks how run treats it. Every kind invokes the function
 * once. Kinds 0 to 9, 12, 13 and any other value first require it to be non-null, kind 10 skips
 * the call when it is null, and kind 11 calls it with no check.
 */
package app.anr2;

import app.kotlin.checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.ixnolor.android.core.application.util.view.DraggableExitButton;
import factories.FatalHangDetector;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run and has no other effect, so any value outside 0 to 13 behaves like
     * the checked cases.
     */
    public final int kind;
    /**
     * The function run invokes; a null here fails when run is called for every kind except 10,
     * which then returns without doing anything.
     */
    public final Function0 task;

    public ActionRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.task = action;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        Function0 action = this.task;
        // Each case returns right after its single invoke, so the function never runs twice and
        // nothing after the switch executes.
        switch (currentKind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 3:
                int defaultValue = FatalHangDetector.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(action, "$process");
                action.invoke();
                return;
            case 10:
                int initialMargin = DraggableExitButton.INITIAL_MARGIN;
                // Only this branch tolerates a null function, skipping the call so run has no
                // effect.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 11:
                action.invoke();
                return;
            case 12:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            case 13:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
        }
    }
}
