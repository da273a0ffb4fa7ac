package app.storage;

import callimpl.CancelableCall;
import calls.CallTarget;
import app.kotlin.checks.Intrinsics;
import lambdas.StopFlag;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Disposal hook. Kind 0 only raises the stop flag and leaves stopping to the work that reads it;
 * any other kind cancels the call directly.
 */
public final class CancelAction implements Cancellable {
    public final int kind;
    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    StopFlag stopFlag = (StopFlag) target;
                    Intrinsics.checkNotNullParameter(stopFlag, "$stop");
                    stopFlag.stopped = true;
                    return;
                }
            default:
                {
                    CallTarget callTarget = (CallTarget) target;
                    Intrinsics.checkNotNullParameter(callTarget, "$call");
                    ((CancelableCall) callTarget).cancel();
                    return;
                }
        }
    }
}
