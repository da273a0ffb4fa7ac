// Stands in for kotlin-reflect's JavaClass (kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass) under the
// name the merged lambdas give it: a Java class as the resolver sees it, handing on to kotlin-reflect's.
package javastructure;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

public interface JavaClassElement {
    /** kotlin-reflect's own Java class. */
    JavaClass javaClass();
}
