/*
 * Function1 that takes a Lifecycle, throws on null through the parameter check, calls its onPause
 * and returns Unit; the superclass constructor records the reference name and signature as given.
 */
package app.di2;

import app.kotlin.checks.Intrinsics;
import app.lifecycle4.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopReference extends FunctionReferenceImpl
    implements Function1 {
    public static final StopReference INSTANCE = new StopReference();

    public StopReference() {
        super(1, Lifecycle.class, "stop", "stop()V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object fromResponse) {
        Lifecycle p0 = (Lifecycle) fromResponse;
        Intrinsics.checkNotNullParameter(p0, "p0");
        p0.onPause();
        return Unit.INSTANCE;
    }
}
