// Stands in for kotlin-reflect's member caller under an invented name; holds kotlin-reflect's own caller.
package callers;

public class Caller {
    public final kotlin.reflect.jvm.internal.calls.Caller<?> impl;

    public Caller(kotlin.reflect.jvm.internal.calls.Caller<?> impl) {
        this.impl = impl;
    }
}
