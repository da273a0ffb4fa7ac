// Stands in for kotlin-reflect's bound static method caller under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Method;

public final class BoundStaticCaller extends Caller {
    public BoundStaticCaller(Object receiver, Method method) {
        super(new kotlin.reflect.jvm.internal.calls.CallerImpl.Method.BoundStatic(method, false, receiver));
    }
}
