// Stands in for kotlin-reflect's metadata tables under invented names: kotlin-reflect's own.
package metadata

typealias ProtoNameResolver = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
typealias ProtoTypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
