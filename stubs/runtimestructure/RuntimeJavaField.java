// Stands in for kotlin-reflect's ReflectJavaField (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure) under
// the name the merged lambdas give it: holds kotlin-reflect's Java field (an enum entry's).
package runtimestructure;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;

public final class RuntimeJavaField {
    public final JavaField field;

    public RuntimeJavaField(JavaField field) {
        this.field = field;
    }
}
