// Stands in for kotlin-reflect's bound inline class value reader under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Method;

public final class BoundInlineClassCaller extends Caller {
    public BoundInlineClassCaller(Object receiver, Method getter) {
        super(new kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass.Bound(getter, receiver));
    }
}
