// Stands in for kotlin-reflect's method caller (0 instance, 1 static in an object, 2 static) under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Method;

public final class MethodCaller extends Caller {
    public MethodCaller(Method method, int kind) {
        super(kind == 0 ? new kotlin.reflect.jvm.internal.calls.CallerImpl.Method.Instance(method) : kind == 1 ? new kotlin.reflect.jvm.internal.calls.CallerImpl.Method.JvmStaticInObject(method) : new kotlin.reflect.jvm.internal.calls.CallerImpl.Method.Static(method));
    }
}
