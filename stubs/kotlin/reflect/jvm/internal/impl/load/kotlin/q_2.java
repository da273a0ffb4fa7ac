// Stands in for kotlin-reflect's DeserializedDescriptorResolver (kotlin.reflect.jvm.internal.impl.load.kotlin) under its
// obfuscated name, handing on to it: g is readClassData, c is getComponents.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

public final class q_2 {
    public final DeserializedDescriptorResolver resolver;

    public q_2(DeserializedDescriptorResolver resolver) {
        this.resolver = resolver;
    }

    /** readClassData: the class's proto and name resolver read from its binary, or null when it holds none. */
    public ClassData g(d0_2 kotlinClass) {
        return resolver.readClassData$descriptors_jvm(kotlinClass.binaryClass());
    }

    /** getComponents: the deserialization components it was set up with. */
    public DeserializationComponents c() {
        return new DeserializationComponents(resolver.getComponents());
    }
}
