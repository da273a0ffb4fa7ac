/*
 * A two-argument suspend lambda that makes the courses adapter rebind every row by calling reload,
 * which notifies a full data set change. It never suspends: invokeSuspend does its work in one
 * step and returns Unit.
 */
package app.courselist;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import functions.ButtonListener;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Reloads the adapter.
 */
public final class RefreshCoursesContinuation extends SuspendLambda implements ButtonListener<Object, Object, Object> {
    /**
     * Held strongly, unlike the weakly held adapter in DetachAdapterContinuation, so the adapter
     * stays reachable for as long as this lambda is.
     */
    public final CoursesAdapter adapter;


    public RefreshCoursesContinuation(CoursesAdapter adapter, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
    }


    /**
     * Each call builds a fresh copy bound to the given completion and runs it at once; the result
     * is always Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        RefreshCoursesContinuation continuation = (RefreshCoursesContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object $this$launch, Continuation completion) {
        // The copy keeps the same adapter, and only the completion changes.
        RefreshCoursesContinuation continuation = new RefreshCoursesContinuation(this.adapter, completion);
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked through throwOnFailure before the adapter is touched.
        CoroutineUtils.throwOnFailure($result);
        this.adapter.reload();
        return Unit.INSTANCE;
    }
}
