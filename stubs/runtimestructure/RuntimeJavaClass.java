// Stands in for kotlin-reflect's ReflectJavaClass (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure) under
// the name the merged lambdas give it, handing on to the Java class kotlin-reflect found.
package runtimestructure;

import javastructure.JavaClassElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class RuntimeJavaClass implements JavaClassElement {
    public final JavaClass klass;

    public RuntimeJavaClass(JavaClass klass) {
        this.klass = klass;
    }

    @Override
    public JavaClass javaClass() {
        return klass;
    }

    public FqName getFqName() {
        return klass.getFqName();
    }

    @Override
    public String toString() {
        return klass.toString();
    }
}
