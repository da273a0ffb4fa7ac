// Stands in for kotlin-reflect's JVM metadata helpers under an invented name; hands on to kotlin-reflect.
package jvm

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

object JvmProtoUtils {
    @JvmStatic
    fun getFieldSignature(proto: ProtoBuf.Property, nameResolver: NameResolver, typeTable: TypeTable, requireHasFieldFlag: Boolean) =
        JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)

    @JvmStatic
    fun isMovedFromCompanion(proto: ProtoBuf.Property): Boolean = JvmProtoBufUtil.isMovedFromInterfaceCompanion(proto)
}
