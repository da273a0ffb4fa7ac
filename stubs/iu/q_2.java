// Stands in for kotlin-reflect's flexible type deserializer under its obfuscated name (create is b).
package iu;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface q_2 {
    KotlinType b(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);
}
