// Stands in for kotlin-reflect's property metadata message under an invented name: kotlin-reflect's own.
package proto

typealias ProtoProperty = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
