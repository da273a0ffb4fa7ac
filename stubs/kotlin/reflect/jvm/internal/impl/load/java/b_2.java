// Stands in for kotlin-reflect's AbstractAnnotationTypeQualifierResolver (kotlin.reflect.jvm.internal.impl.load.java)
// under its obfuscated name; hands on to kotlin-reflect's resolver.
package kotlin.reflect.jvm.internal.impl.load.java;

public abstract class b_2<A> {
    private final AbstractAnnotationTypeQualifierResolver<A> resolver;

    protected b_2(AbstractAnnotationTypeQualifierResolver<A> resolver) {
        this.resolver = resolver;
    }

    /** extractAndMergeDefaultQualifiers: the given defaults merged with those the annotations set; null when none. */
    public z_2 b(z_2 defaultQualifiers, Iterable<? extends A> annotations) {
        JavaTypeQualifiersByElementType merged = resolver.extractAndMergeDefaultQualifiers(
                defaultQualifiers == null ? null : defaultQualifiers.qualifiers, annotations);
        return merged == null ? null : new z_2(merged);
    }
}
