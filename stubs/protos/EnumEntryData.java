// Stands in for kotlin-reflect's ProtoBuf.EnumEntry (kotlin.reflect.jvm.internal.impl.metadata) under the name the merged
// lambdas give it: holds kotlin-reflect's enum entry proto.
package protos;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class EnumEntryData {
    public final ProtoBuf.EnumEntry proto;

    public EnumEntryData(ProtoBuf.EnumEntry proto) {
        this.proto = proto;
    }
}
