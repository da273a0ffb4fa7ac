// Stands in for kotlin-reflect's JavaTypeQualifiers (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement)
// under the obfuscated name the code calls; it carries the library's own value.
package st;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

public final class TypeQualifiers {
    public final JavaTypeQualifiers qualifiers;

    public TypeQualifiers(JavaTypeQualifiers qualifiers) {
        this.qualifiers = qualifiers;
    }

    static JavaTypeQualifiers[] unwrap(TypeQualifiers[] all) {
        JavaTypeQualifiers[] out = new JavaTypeQualifiers[all.length];
        for (int i = 0; i < all.length; i++) {
            out[i] = all[i].qualifiers;
        }
        return out;
    }
}
