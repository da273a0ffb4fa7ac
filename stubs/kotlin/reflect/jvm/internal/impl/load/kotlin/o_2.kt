// Stands in for kotlin-reflect's package part provider under its obfuscated name: kotlin-reflect's own.
package kotlin.reflect.jvm.internal.impl.load.kotlin

typealias o_2 = PackagePartProvider
