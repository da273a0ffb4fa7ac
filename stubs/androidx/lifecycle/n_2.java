// Stands in for the block of androidx.lifecycle's LifecycleCoroutineScope.launchWhenStarted under an obfuscated name:
// run inside the scope's launch, it runs the given block while the scope's lifecycle is at least STARTED (PausingDispatcherKt.whenStarted).
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs the stored block through PausingDispatcherKt.whenStarted on the scope's lifecycle; invoke
 * first builds a fresh copy with create, label 0 returns COROUTINE_SUSPENDED while the block
 * waits, and label 1 returns Unit.
 */
public final class n_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final LifecycleCoroutineScope scope;
    private final Function2 block;
    private int label;

    public n_2(LifecycleCoroutineScope scope, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new n_2(scope, block, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((n_2) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                if (PausingDispatcherKt.whenStarted(scope.getLifecycle$lifecycle_common(), block, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
