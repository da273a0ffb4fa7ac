// Stands in for kotlin-reflect's inline class value reader under an invented name; hands on to kotlin-reflect's own caller.
package callers;

import java.lang.reflect.Method;

public final class InlineClassCaller extends Caller {
    public InlineClassCaller(Method getter) {
        super(new kotlin.reflect.jvm.internal.calls.InternalUnderlyingValOfInlineClass.Unbound(getter));
    }
}
