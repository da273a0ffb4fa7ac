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

    /** findAnnotation (private there, called by reflection): the annotation, or one of its meta-annotations, of that name. */
    public A d(A annotation, kotlin.reflect.jvm.internal.impl.name.FqName fqName) {
        try {
            java.lang.reflect.Method method = AbstractAnnotationTypeQualifierResolver.class.getDeclaredMethod("findAnnotation",
                    Object.class, kotlin.reflect.jvm.internal.impl.name.FqName.class);
            method.setAccessible(true);
            return (A) method.invoke(resolver, annotation, fqName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** enumArguments: the names of the enum entries the annotation's arguments (only its value when asked) hold. */
    public java.util.ArrayList<String> a(Object annotation, boolean onlyValue) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (String name : resolver.enumArguments((A) annotation, onlyValue)) {
            names.add(name);
        }
        return names;
    }
}
