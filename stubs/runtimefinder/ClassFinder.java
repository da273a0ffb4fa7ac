// Stands in for kotlin-reflect's JavaClassFinder (kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder) under the
// name the merged lambdas give it, handing on to kotlin-reflect's finder (ReflectJavaClassFinder at run time).
package runtimefinder;

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.q_2;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import runtimestructure.RuntimeJavaClass;

public class ClassFinder {
    public final JavaClassFinder finder;

    public ClassFinder(JavaClassFinder finder) {
        this.finder = finder;
    }

    /** The Java class the request names, or null when it can't be loaded. */
    public RuntimeJavaClass findClass(q_2 request) {
        JavaClass found = finder.findClass(request.request);
        return found == null ? null : new RuntimeJavaClass(found);
    }
}
