// Stands in for kotlin-reflect's AnnotationTypeQualifierResolver (kotlin.reflect.jvm.internal.impl.load.java) under its
// obfuscated name: the b_2 resolver over annotation descriptors, handing on to kotlin-reflect's.
package kotlin.reflect.jvm.internal.impl.load.java;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

public final class d_2 extends b_2<AnnotationDescriptor> {
    public d_2(AnnotationTypeQualifierResolver resolver) {
        super(resolver);
    }
}
