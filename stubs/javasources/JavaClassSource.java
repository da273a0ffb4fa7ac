// Stands in for kotlin-reflect's JavaClass (kotlin.reflect.jvm.internal.impl.load.java.structure) as a lazy Java class
// descriptor holds it (its jClass), under the name DispatchingLambda gives it: holds kotlin-reflect's Java class.
package javasources;

import javastructure.JavaClassElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

public final class JavaClassSource implements JavaClassElement {
    public final JavaClass klass;

    public JavaClassSource(JavaClass klass) {
        this.klass = klass;
    }

    @Override
    public JavaClass javaClass() {
        return klass;
    }
}
