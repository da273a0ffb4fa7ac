/*
 * A two-argument suspend lambda that applies a precomputed DiffUtil result to the courses adapter
 * and then runs the adapter's onRelease action. Each invoke builds a fresh copy bound to the given
 * continuation through create and runs it at once. The target adapter is read through a weak
 * reference. If that adapter has been collected, nothing is dispatched and onRelease is not run.
 */
package app.courselist;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import functions.Action;
import functions.ButtonListener;
import java.lang.ref.WeakReference;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DetachAdapterContinuation extends SuspendLambda implements ButtonListener<Object, Object, Object> {
    public final WeakReference adapterRef;
    public final DiffUtil.DiffResult recyclerAdapter;
    public final CoursesAdapter adapter;

    public DetachAdapterContinuation(WeakReference adapterRef, DiffUtil.DiffResult recyclerAdapter, CoursesAdapter adapter, Continuation completion) {
        super(2, completion);
        this.adapterRef = adapterRef;
        this.recyclerAdapter = recyclerAdapter;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DetachAdapterContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object $this$launch, Continuation completion) {
        return new DetachAdapterContinuation(this.adapterRef, this.recyclerAdapter, this.adapter, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        CoursesAdapter coursesAdapter = (CoursesAdapter) this.adapterRef.get();
        if (coursesAdapter == null) {
            return Unit.INSTANCE;
        }
        this.recyclerAdapter.dispatchUpdatesTo(coursesAdapter);
        // onRelease is read from the strongly held adapter field, not from the weak reference, and
        // only after the diff has been dispatched, so it runs after the change notifications.
        Action tmp0 = this.adapter.onRelease;
        if (tmp0 != null) {
            tmp0.invoke();
        }
        return Unit.INSTANCE;
    }
}
