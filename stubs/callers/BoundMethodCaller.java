// Stands in for kotlin-reflect's bound instance method caller under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Method;

public final class BoundMethodCaller extends Caller {
    public BoundMethodCaller(Object receiver, Method method) {
        super(new kotlin.reflect.jvm.internal.calls.CallerImpl.Method.BoundInstance(method, receiver));
    }
}
