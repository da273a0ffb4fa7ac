// Stands in for kotlin-reflect's JavaResolverComponents (kotlin.reflect.jvm.internal.impl.load.java.lazy) under the name
// the code calls: the parts of the Java resolver that the code reads.
package javaresolve;

import kotlin.reflect.jvm.internal.impl.load.java.d_2;

public final class ResolverComponents {
    /** Reads the type-qualifier annotations (nullability defaults) of Java declarations. */
    public d_2 annotationResolver;
}
