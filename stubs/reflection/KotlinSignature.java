// Stands in for kotlin-reflect's signature of a Kotlin property under an invented name.
package reflection;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

/**
 * Unlike kotlin-reflect's KotlinProperty, this keeps no descriptor, proto or type table.
 */
public final class KotlinSignature {
    private final JvmProtoBuf.JvmPropertySignature protoSignature;
    private final NameResolver nameResolver;

    public KotlinSignature(JvmProtoBuf.JvmPropertySignature protoSignature, NameResolver nameResolver) {
        this.protoSignature = protoSignature;
        this.nameResolver = nameResolver;
    }

    public JvmProtoBuf.JvmPropertySignature getProtoSignature() {
        return protoSignature;
    }

    public NameResolver getNameResolver() {
        return nameResolver;
    }
}
