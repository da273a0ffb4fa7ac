/*
 * Function1 that takes a Lifecycle, throws if it is null through the parameter check, calls its
 * onResume and returns Unit; the superclass constructor records the reference name and signature
 * exactly as given.
 */
package app.di2;

import app.kotlin.checks.Intrinsics;
import app.lifecycle4.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SleepReference extends FunctionReferenceImpl
    implements Function1 {
    public static final SleepReference INSTANCE = new SleepReference();

    public SleepReference() {
        super(1, Lifecycle.class, "sleep", "sleep()V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object fromResponse) {
        Lifecycle p0 = (Lifecycle) fromResponse;
        Intrinsics.checkNotNullParameter(p0, "p0");
        p0.onResume();
        return Unit.INSTANCE;
    }
}
