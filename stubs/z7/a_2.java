// Stands in for an R8-merged lambda of the app under an obfuscated name; kind 11 matches a weak reference to the captured router.
package z7;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int kind;
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        // kind 11: does the reference point at the captured router?
        return ((WeakReference) argument).get() == captured;
    }
}
