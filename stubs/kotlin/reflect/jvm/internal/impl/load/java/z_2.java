// Stands in for kotlin-reflect's JavaTypeQualifiersByElementType (kotlin.reflect.jvm.internal.impl.load.java) under its
// obfuscated name: holds kotlin-reflect's own default qualifiers by element type.
package kotlin.reflect.jvm.internal.impl.load.java;

public final class z_2 {
    public final JavaTypeQualifiersByElementType qualifiers;

    public z_2(JavaTypeQualifiersByElementType qualifiers) {
        this.qualifiers = qualifiers;
    }
}
