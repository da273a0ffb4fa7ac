// Stands in for kotlin-reflect's JVM property signature message under invented names: kotlin-reflect's own.
package signatures

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

typealias JvmPropertySignature = JvmProtoBuf.JvmPropertySignature

object JvmProtoExtensions {
    @JvmField
    val propertySignature = JvmProtoBuf.propertySignature
}
