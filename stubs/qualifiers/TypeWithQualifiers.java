// Stands in for kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers
// (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement) under the name the code calls: a type of a signature
// (null for a star projection), the default qualifiers in force there and the type parameter it fills.
package qualifiers;

import kotlin.reflect.jvm.internal.impl.load.java.z_2;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class TypeWithQualifiers {
    public final KotlinTypeMarker type;
    public final z_2 qualifiers;
    public final TypeParameterMarker parameter;

    public TypeWithQualifiers(KotlinTypeMarker type, z_2 qualifiers, TypeParameterMarker parameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.parameter = parameter;
    }
}
