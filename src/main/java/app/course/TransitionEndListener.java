/*
 * Adapts one optional callback to the androidx TransitionListener interface. The callback runs
 * when a transition ends or is cancelled. Start, pause and resume only null-check their argument.
 * A null callback leaves every method doing nothing beyond those checks.
 */
package app.course;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

import app.kotlin.checks.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class TransitionEndListener implements TransitionListener {
    public final Function0 onFinished;

    public TransitionEndListener(Function0 function0) {
        this.onFinished = function0;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        // Cancel runs the same callback as end, so callers see one completion hook however the
        // transition stops.
        Intrinsics.checkNotNullParameter(transition, "transition");
        Function0 function0 = this.onFinished;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onTransitionEnd(Transition info) {
        // Unlike the other methods, this one does not null-check its argument.
        Function0 function0 = this.onFinished;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
