// Stands in for kotlin-reflect's ProtoContainer (kotlin.reflect.jvm.internal.impl.serialization.deserialization) under its
// obfuscated name: holds kotlin-reflect's container.
package iu;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class b0_2 {
    public final ProtoContainer container;

    public b0_2(ProtoContainer container) {
        this.container = container;
    }
}
