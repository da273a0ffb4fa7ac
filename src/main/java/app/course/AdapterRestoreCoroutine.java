/*
 * Applies a precomputed list diff to a units adapter from inside a coroutine, then replays any
 * unit list queued in the meantime. The adapter is held through a weak reference, so once it has
 * been collected the body does nothing. invoke builds a fresh instance through create and runs
 * invokeSuspend directly with Unit. The body never suspends and completes with Unit on every path
 * that does not throw.
 */
package app.course;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import coroutines.CoroutineUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.ButtonListener;

public final class AdapterRestoreCoroutine extends SuspendLambda implements ButtonListener<Object, Object, Object> {
    public final WeakReference<UnitsAdapter> $reference;
    public final DiffUtil.DiffResult $adapter;
    public final UnitsAdapter $listState;

    /**
     * The 2 passed to super is the lambda's arity: the coroutine scope and the continuation.
     */
    public AdapterRestoreCoroutine(WeakReference<UnitsAdapter> weakReference, DiffUtil.DiffResult nVar, UnitsAdapter unitsAdapter, Continuation continuation) {
        super(2, continuation);
        this.$reference = weakReference;
        this.$adapter = nVar;
        this.$listState = unitsAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdapterRestoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AdapterRestoreCoroutine(this.$reference, this.$adapter, this.$listState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any adapter work.
        CoroutineUtils.throwOnFailure(obj);
        UnitsAdapter adapter = this.$reference.get();
        if (adapter != null) {
            // The diff is dispatched before the pending list is submitted, so the queued units are
            // compared against contents that are already updated. Setting the restoration policy
            // to ALLOW afterwards lets the RecyclerView restore saved state now that the items are
            // in place.
            this.$adapter.dispatchUpdatesTo(adapter);
            this.$listState.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
            List list = adapter.pendingUnits;
            if (list != null) {
                // The pending list is cleared after it is submitted, so a later run does not
                // replay the same units.
                adapter.submitUnits(list, null, true);
                adapter.pendingUnits = null;
            }
        }
        return Unit.INSTANCE;
    }
}
