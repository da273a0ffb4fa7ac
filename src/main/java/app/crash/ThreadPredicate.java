/*
 * Thread filter whose test depends on variant. Variant 0 accepts the main thread or the target
 * thread, and any other variant accepts only the target thread. invoke routes both variants to
 * matches, which holds the real switch and returns a boxed Boolean.
 */
package app.crash;

import app.callbacks.DrawableUtils;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class ThreadPredicate extends LambdaBase implements ErrorMapper {
    public final int variant;
    public final Thread targetThread;

    public ThreadPredicate(int variant, Thread targetThread) {
        super(1);
        this.variant = variant;
        this.targetThread = targetThread;
    }

    @Override // ps.ErrorMapper
    public final Object invoke(Object obj) {
        // Both cases make the same call, and matches checks the variant again itself.
        switch (this.variant) {
            case 0:
                return matches((Thread) obj);
            default:
                return matches((Thread) obj);
        }
    }

    public final Boolean matches(Thread thread) {
        int i = this.variant;
        Thread target = this.targetThread;
        boolean result = false;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(thread, "it");
                if (DrawableUtils.isMainThread(thread)) {
                    return true;
                }
                // Compares by identity. For example, with variant 0 and a target that is a worker
                // thread, the main thread and that worker give true, while any third thread gives
                // false.
                if (thread == target) {
                    result = true;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(thread, "it");
                if (thread == target) {
                    return true;
                }
                break;
        }
        return Boolean.valueOf(result);
    }
}
