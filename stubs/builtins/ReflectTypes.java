// Stands in for kotlin-reflect's ReflectionTypes (kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes) under the
// name the merged lambdas give it: holds kotlin-reflect's own.
package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;

public final class ReflectTypes {
    public final ReflectionTypes types;

    public ReflectTypes(ReflectionTypes types) {
        this.types = types;
    }
}
