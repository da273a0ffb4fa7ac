// Stands in for kotlin-reflect's StandardNames.FqNames (kotlin.reflect.jvm.internal.impl.builtins) under the name the
// merged lambdas give it: the name of Kotlin's @Target.
package builtins;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class AnnotationNames {
    public static final FqName TARGET = StandardNames.FqNames.target;

    private AnnotationNames() {
    }
}
