// Stands in for kotlin-reflect's qualified name under its obfuscated name: kotlin-reflect's own.
package kotlin.reflect.jvm.internal.impl.name

typealias c_2 = FqName
