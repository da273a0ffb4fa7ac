/*
 * Wraps a cancellation target as an RxJava Cancellable, so disposing a stream cancels that target.
 * The kind fixes how target is read: kind 0 treats it as a boolean holder, and any other kind
 * treats it as an OkHttp Call.
 */
package app.storage;

import okhttp3.Call;
import app.kotlin.checks.Intrinsics;
import refs.BooleanHolder;
import io.reactivex.rxjava3.functions.Cancellable;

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
        // A target of the wrong type for its kind fails with ClassCastException when cancel runs,
        // not at construction.
        switch (kind) {
            case 0:
                {
                    BooleanHolder stopFlag = (BooleanHolder) target;
                    Intrinsics.checkNotNullParameter(stopFlag, "$stop");
                    stopFlag.value = true;
                    return;
                }
            default:
                {
                    Call callTarget = (Call) target;
                    Intrinsics.checkNotNullParameter(callTarget, "$call");
                    callTarget.cancel();
                    return;
                }
        }
    }
}
