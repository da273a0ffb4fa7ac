// Stands in for kotlin-reflect's JavaTypeQualifiers (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement) under the
// name the merged lambdas give it: holds kotlin-reflect's qualifiers; NONE is its Companion's NONE.
package qualifiers;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

public final class TypeQualifiers {
    public static final TypeQualifiers NONE = new TypeQualifiers(JavaTypeQualifiers.Companion.getNONE());

    public final JavaTypeQualifiers qualifiers;

    public TypeQualifiers(JavaTypeQualifiers qualifiers) {
        this.qualifiers = qualifiers;
    }

    @Override
    public String toString() {
        return qualifiers.toString();
    }
}
