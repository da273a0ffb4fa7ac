// Stands in for kotlin-reflect's PossiblyExternalAnnotationDescriptor (kotlin.reflect.jvm.internal.impl.load.java.descriptors)
// under its obfuscated name: the same interface, isIdeExternalAnnotation under the short name the callers use.
package kotlin.reflect.jvm.internal.impl.load.java.descriptors;

public interface g_2 extends PossiblyExternalAnnotationDescriptor {
    /** isIdeExternalAnnotation. */
    default boolean d() {
        return isIdeExternalAnnotation();
    }
}
