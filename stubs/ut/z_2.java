// Stands in for kotlin-reflect's ProtoBuf.Property (kotlin.reflect.jvm.internal.impl.metadata) under its obfuscated name:
// holds kotlin-reflect's message.
package ut;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class z_2 {
    public final ProtoBuf.Property proto;

    public z_2(ProtoBuf.Property proto) {
        this.proto = proto;
    }
}
