/*
 * Suspend lambda with one argument whose body only returns Unit; TextViewImageGetter uses it as
 * the starting value of its job field.
 */
package app.attachment.capture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ErrorMapper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmptyCoroutine extends SuspendLambda implements ErrorMapper<Object, Object> {

    /**
     * Arity 1 matches invoke, which takes only the continuation.
     */
    public EmptyCoroutine(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each create gives a new copy bound to the given continuation.
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object value) {
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        Continuation continuation = (Continuation) value;
        EmptyCoroutine coroutine = new EmptyCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
