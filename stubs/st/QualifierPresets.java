// Stands in for the qualifier presets of kotlin-reflect's predefined enhancement info (private there), built from
// the library's JavaTypeQualifiers and NullabilityQualifier.
package st;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class QualifierPresets {
    public static final TypeQualifiers NULLABLE =
            new TypeQualifiers(new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false));
    public static final TypeQualifiers NOT_PLATFORM =
            new TypeQualifiers(new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false));
    public static final TypeQualifiers NOT_NULLABLE =
            new TypeQualifiers(new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false));

    private QualifierPresets() {
    }
}
