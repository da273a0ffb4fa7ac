package app.attachment.capture;

import kotlin.Unit;
import continuation.Resumable;
import coroutines.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ErrorMapper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Finishes on its first step and returns Unit. It serves as the initial job in TextViewImageGetter
 * until a real one replaces it.
 */
public final class EmptyCoroutine extends SuspendLambda implements ErrorMapper {

    public EmptyCoroutine(Resumable continuation) {
        super(1, continuation);
    }

    @Override
    public final Resumable create(Resumable continuation) {
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object value) {
        // The result of runStep is discarded; invoke always returns Unit.
        Resumable continuation = (Resumable) value;
        EmptyCoroutine coroutine = new EmptyCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.runStep(unit);
        return unit;
    }

    @Override
    public final Object runStep(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
