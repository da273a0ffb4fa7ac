/*
 * Coroutine body with two parameters, a scope and a continuation, that runs one call on a stored
 * repository object. invoke builds a fresh copy through create and starts it at once with Unit.
 * invokeSuspend returns whatever ViewUtils.execute gives for that repository.
 */
package app.ilt.unit;

import kotlin.coroutines.Continuation;
import app.callbacks.AppUtils;
import coroutines.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ButtonListener;
import kotlin.Unit;
import app.view.ViewUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchSessionsAction extends SuspendLambda implements ButtonListener<Object, Object, Object> {
    public final AppUtils repository;

    public FetchSessionsAction(AppUtils appUtils, Continuation continuation) {
        super(2, continuation);
        this.repository = appUtils;
    }

    @Override // app.functions.ButtonListener
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSessionsAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.impl.ContinuationBase
    public final Continuation create(Object obj, Continuation completion) {
        return new FetchSessionsAction(this.repository, completion);
    }

    @Override // app.coroutines.impl.ContinuationBase
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here before any work is done.
        CoroutineUtils.throwOnFailure(result);
        return ViewUtils.execute(this.repository);
    }
}
