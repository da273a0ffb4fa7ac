// Stands in for kotlin-reflect's bound static-in-object method caller under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Method;

public final class BoundJvmStaticCaller extends Caller {
    public BoundJvmStaticCaller(Method method) {
        super(new kotlin.reflect.jvm.internal.calls.CallerImpl.Method.BoundJvmStaticInObject(method));
    }
}
