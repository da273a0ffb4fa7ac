// Stands in for kotlin-reflect's deserialized property under an invented name: kotlin-reflect's own.
package deserialized

typealias DeserializedProperty = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
